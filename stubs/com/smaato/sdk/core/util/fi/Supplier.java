/* Stand-in for Smaato's supplier (com.smaato.sdk.core.util.fi.Supplier). */
package com.smaato.sdk.core.util.fi;

public interface Supplier<T> {
    T get();
}
