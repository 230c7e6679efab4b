/* Stand-in for part of Smaato's DI setup (com.smaato.sdk.rewarded.csm.RewardedCsmModuleInterface):
   OooO0o registers the module in a registry. */
package com.smaato.sdk.rewarded.csm;

import com.smaato.sdk.core.di.DiRegistry;

public class RewardedCsmModuleInterface {
    public static void OooO0o(RewardedCsmModuleInterface module, DiRegistry diRegistry) {
        diRegistry.registerFactory(RewardedCsmModuleInterface.class.getName(), c -> module);
    }
}
