/* Stand-in for Smaato's flow function (com.smaato.sdk.core.flow.Function1). */
package com.smaato.sdk.core.flow;

public interface Function1<T, R> {
    R apply(T value);
}
