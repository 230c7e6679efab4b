// Stand-in for AppLovin's internal SDK core that its mediation debugger screens are bound to.
package com.applovin.impl.sdk;

public class AppLovinSdkCore {
}
