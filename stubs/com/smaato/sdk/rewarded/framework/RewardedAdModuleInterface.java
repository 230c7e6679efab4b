/* Stand-in for Smaato's rewarded module (com.smaato.sdk.rewarded.framework.RewardedAdModuleInterface):
   OooO00o tells whether a module serves a format. */
package com.smaato.sdk.rewarded.framework;

import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.framework.AdPresenterModuleInterface;

public class RewardedAdModuleInterface {
    public static boolean OooO00o(AdFormat format, AdPresenterModuleInterface module) {
        return module.isFormatSupported(format);
    }
}
