/* Stand-in for Smaato's ad module set-up helper (com.smaato.sdk.core.init.AdPresenterModuleInterfaceUtils):
   OooO00o registers a module in a registry under its class name; OooO0O0 gives the names of the
   presenters a module serves, one per format it supports. */
package com.smaato.sdk.core.init;

import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.framework.AdPresenterModuleInterface;

import java.util.ArrayList;
import java.util.List;

public final class AdPresenterModuleInterfaceUtils {
    private AdPresenterModuleInterfaceUtils() {
    }

    public static void OooO00o(AdPresenterModuleInterface module, DiRegistry registry) {
        registry.registerFactory(module.getClass().getName(), c -> module);
    }

    public static List<String> OooO0O0(AdPresenterNameShaper shaper, AdPresenterModuleInterface module) {
        List<String> names = new ArrayList<>();
        for (AdFormat format : AdFormat.values()) {
            if (module.isFormatSupported(format)) {
                names.add(shaper.shapeName(format, module.getClass()));
            }
        }
        return names;
    }
}
