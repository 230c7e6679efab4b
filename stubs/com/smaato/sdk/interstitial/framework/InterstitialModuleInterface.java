/* Stand-in for Smaato's full-screen module (com.smaato.sdk.interstitial.framework.InterstitialModuleInterface):
   OooO0o0 tells whether a module serves a format. */
package com.smaato.sdk.interstitial.framework;

import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.framework.AdPresenterModuleInterface;

public class InterstitialModuleInterface {
    public static boolean OooO0o0(AdFormat format, AdPresenterModuleInterface module) {
        return module.isFormatSupported(format);
    }
}
