/* Stand-in for part of Smaato's SDK entry (com.smaato.sdk.core.SmaatoSdk): OooO0O0 registers the
   presenter naming the SDK uses. */
package com.smaato.sdk.core;

import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.di.DiRegistry;

public final class SmaatoSdk {
    private SmaatoSdk() {
    }

    public static void OooO0O0(AdPresenterNameShaper shaper, DiRegistry registry) {
        registry.registerFactory(AdPresenterNameShaper.class.getName(), c -> shaper);
    }
}
