/* Stand-in for Smaato's flow callback with one argument (com.smaato.sdk.core.flow.Action1). */
package com.smaato.sdk.core.flow;

public interface Action1<T> {
    void invoke(T value);
}
