/* Stand-in for Smaato's feature module type (com.smaato.sdk.core.framework.ModuleInterface). */
package com.smaato.sdk.core.framework;

public interface ModuleInterface extends BaseModuleInterface {
}
