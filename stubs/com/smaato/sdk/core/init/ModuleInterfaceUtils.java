/* Stand-in for Smaato's module set-up helper (com.smaato.sdk.core.init.ModuleInterfaceUtils):
   OooO0O0 adds a module's factories to a registry. */
package com.smaato.sdk.core.init;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.framework.ModuleInterface;

public final class ModuleInterfaceUtils {
    private ModuleInterfaceUtils() {
    }

    public static void OooO0O0(ModuleInterface module, DiRegistry registry) {
        registry.addAll(module.moduleDiRegistry());
    }
}
