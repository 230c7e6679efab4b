/* Stand-in for Smaato's DI factory (com.smaato.sdk.core.di.ClassFactory): makes one object from the
   container. */
package com.smaato.sdk.core.di;

public interface ClassFactory<T> {
    T get(DiConstructor diConstructor);
}
