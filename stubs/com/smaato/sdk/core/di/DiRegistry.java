/* Stand-in for Smaato's DI registry (com.smaato.sdk.core.di.DiRegistry): factories kept by name. */
package com.smaato.sdk.core.di;

import java.util.LinkedHashMap;
import java.util.Map;

public final class DiRegistry {
    final Map<String, ClassFactory<?>> factories = new LinkedHashMap<>();

    public void registerFactory(String name, ClassFactory<?> factory) {
        factories.put(name, factory);
    }

    public void addAll(DiRegistry other) {
        factories.putAll(other.factories);
    }
}
