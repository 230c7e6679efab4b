/* Stand-in for Smaato's banner module (com.smaato.sdk.banner.framework.BannerModuleInterface):
   OooO0o tells whether a module serves a format. */
package com.smaato.sdk.banner.framework;

import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.framework.AdPresenterModuleInterface;

public class BannerModuleInterface {
    public static boolean OooO0o(AdFormat format, AdPresenterModuleInterface module) {
        return module.isFormatSupported(format);
    }
}
