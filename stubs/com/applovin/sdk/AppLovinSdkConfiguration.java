// Stand-in for AppLovin's AppLovinSdkConfiguration: the configuration handed to the
// initialisation listener. No remote values.
package com.applovin.sdk;

public interface AppLovinSdkConfiguration {
}
