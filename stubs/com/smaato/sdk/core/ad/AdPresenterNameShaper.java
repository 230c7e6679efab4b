/* Stand-in for Smaato's presenter naming (com.smaato.sdk.core.ad.AdPresenterNameShaper): the name a
   module's presenter for one format is registered under. */
package com.smaato.sdk.core.ad;

public class AdPresenterNameShaper {
    public String shapeName(AdFormat format, Class<?> presenterModule) {
        return format.name() + ":" + presenterModule.getName();
    }
}
