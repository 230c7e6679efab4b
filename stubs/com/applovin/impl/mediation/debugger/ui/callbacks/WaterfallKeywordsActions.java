// Stand-in for AppLovin's mediation-debugger binding of a waterfall's keywords to its screen.
package com.applovin.impl.mediation.debugger.ui.callbacks;

import com.applovin.impl.mediation.debugger.model.adunit.DebuggerAdUnitHolder;
import com.applovin.impl.mediation.debugger.ui.keywords.WaterfallKeywordsModel;
import com.applovin.impl.sdk.AppLovinSdkCore;
import com.applovin.mediation.MaxDebuggerWaterfallKeywordsActivity;

final class WaterfallKeywordsActions {
    private WaterfallKeywordsActions() {
    }

    static void bindWaterfallKeywords(DebuggerAdUnitHolder adUnit, WaterfallKeywordsModel keywords, AppLovinSdkCore sdk, MaxDebuggerWaterfallKeywordsActivity activity) {
        activity.adUnit = adUnit;
        activity.keywords = keywords;
        activity.sdk = sdk;
    }
}
