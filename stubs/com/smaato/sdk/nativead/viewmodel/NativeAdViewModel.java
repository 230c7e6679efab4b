/* Stand-in for Smaato's native ad view model (com.smaato.sdk.nativead.viewmodel.NativeAdViewModel):
   OooO0OO keeps the loaded response it shows. */
package com.smaato.sdk.nativead.viewmodel;

import com.smaato.sdk.nativead.NativeAdResponse;

public class NativeAdViewModel {
    private NativeAdResponse response;

    public static void OooO0OO(NativeAdViewModel model, NativeAdResponse response) {
        model.response = response;
    }
}
