/* Stand-in for Smaato's module type (com.smaato.sdk.core.framework.BaseModuleInterface): a module
   gives the DI registry of its factories. */
package com.smaato.sdk.core.framework;

import com.smaato.sdk.core.di.DiRegistry;

public interface BaseModuleInterface {
    DiRegistry moduleDiRegistry();
}
