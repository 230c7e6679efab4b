// Stand-in for Firebase's inject.Deferred: a dependency that may become available later.
package com.google.firebase.inject;

public interface Deferred<T> {
    void whenAvailable(DeferredHandler<T> handler);

    interface DeferredHandler<T> {
        void handle(Provider<T> provider);
    }
}
