// Stand-in for a Firebase components class: a provider that is filled in later, once its delegate
// is known; until then it gives null.
package com.google.firebase.components;

import com.google.firebase.inject.Provider;

public final class Oooo0_2 implements Provider<Object> {
    private volatile Provider<?> delegate;

    public void set(Provider<?> provider) {
        this.delegate = provider;
    }

    @Override
    public Object get() {
        Provider<?> provider = delegate;
        return provider == null ? null : provider.get();
    }
}
