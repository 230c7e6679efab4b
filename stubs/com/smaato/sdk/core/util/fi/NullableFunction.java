/* Stand-in for Smaato's function that may give null (com.smaato.sdk.core.util.fi.NullableFunction);
   OooO00o is its identity function. */
package com.smaato.sdk.core.util.fi;

public interface NullableFunction<T, R> {
    R apply(T value);

    static Object OooO00o(Object value) {
        return value;
    }
}
