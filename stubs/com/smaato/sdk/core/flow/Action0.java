/* Stand-in for Smaato's flow callback without argument (com.smaato.sdk.core.flow.Action0). */
package com.smaato.sdk.core.flow;

public interface Action0 {
    void invoke();
}
