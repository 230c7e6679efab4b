/* Stand-in for Smaato's ad module (com.smaato.sdk.core.framework.AdPresenterModuleInterface): which formats it serves. */
package com.smaato.sdk.core.framework;

import com.smaato.sdk.core.ad.AdFormat;

public interface AdPresenterModuleInterface {
    boolean isFormatSupported(AdFormat format);
}
