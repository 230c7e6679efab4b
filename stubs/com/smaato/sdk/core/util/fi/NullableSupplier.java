/* Stand-in for Smaato's supplier that may give null (com.smaato.sdk.core.util.fi.NullableSupplier). */
package com.smaato.sdk.core.util.fi;

public interface NullableSupplier<T> {
    T get();
}
