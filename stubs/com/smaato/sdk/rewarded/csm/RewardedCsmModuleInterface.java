/* Stand-in for part of Smaato's DI setup (com.smaato.sdk.rewarded.csm.RewardedCsmModuleInterface): the engine's objects are not rebuilt;
   each factory gives the container's placeholder for its name, and each registration puts the
   factories it can make into the registry. */
package com.smaato.sdk.rewarded.csm;

import com.smaato.sdk.core.di.DiRegistry;

public class RewardedCsmModuleInterface {
    public static void OooO0o(RewardedCsmModuleInterface module, DiRegistry diRegistry) {

    }
}
