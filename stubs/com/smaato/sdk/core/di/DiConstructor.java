/* Stand-in for Smaato's DI container (com.smaato.sdk.core.di.DiConstructor): built from registries;
   get makes each named object once, from its factory, and keeps it. The SDK's engine objects are not
   rebuilt: a layer's factory gives the container's placeholder for its name (part). */
package com.smaato.sdk.core.di;

import java.util.HashMap;
import java.util.Map;

public final class DiConstructor {
    private final Map<String, ClassFactory<?>> factories = new HashMap<>();
    private final Map<String, Object> made = new HashMap<>();

    public DiConstructor(DiRegistry... registries) {
        for (DiRegistry registry : registries) {
            factories.putAll(registry.factories);
        }
    }

    public synchronized Object get(String name) {
        Object value = made.get(name);
        if (value == null) {
            ClassFactory<?> factory = factories.get(name);
            if (factory == null) {
                throw new IllegalStateException("Nothing registered as " + name);
            }
            value = factory.get(this);
            made.put(name, value);
        }
        return value;
    }

    public synchronized Object part(String name) {
        Object value = made.get("part:" + name);
        if (value == null) {
            value = new Part(name);
            made.put("part:" + name, value);
        }
        return value;
    }

    /** The placeholder a layer's factory gives under its name. */
    public static final class Part {
        public final String name;

        Part(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
