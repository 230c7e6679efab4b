// Stand-in for AppLovin MAX's mediation-debugger screen MaxDebuggerAdUnitDetailActivity: holds the ad unit and SDK core
// that it is bound to.
package com.applovin.mediation;

import android.app.Activity;

import com.applovin.impl.mediation.debugger.model.adunit.DebuggerAdUnitHolder;
import com.applovin.impl.sdk.AppLovinSdkCore;

public class MaxDebuggerAdUnitDetailActivity extends Activity {
    public DebuggerAdUnitHolder adUnit;
    public AppLovinSdkCore sdk;
}
