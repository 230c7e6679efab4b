// Stand-in for AppLovin's mediation-debugger binding of an ad unit to its screens.
package com.applovin.impl.mediation.debugger.ui.callbacks;

import com.applovin.impl.mediation.debugger.model.adunit.DebuggerAdUnitHolder;
import com.applovin.impl.sdk.AppLovinSdkCore;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.applovin.mediation.MaxDebuggerAdUnitWaterfallsListActivity;

final class AdUnitDebuggerActions {
    private AdUnitDebuggerActions() {
    }

    static void bindAdUnitDetail(DebuggerAdUnitHolder adUnit, AppLovinSdkCore sdk, MaxDebuggerAdUnitDetailActivity activity) {
        activity.adUnit = adUnit;
        activity.sdk = sdk;
    }

    static void bindAdUnitWaterfalls(DebuggerAdUnitHolder adUnit, AppLovinSdkCore sdk, MaxDebuggerAdUnitWaterfallsListActivity activity) {
        activity.adUnit = adUnit;
        activity.sdk = sdk;
    }
}
