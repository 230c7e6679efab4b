/* Stand-in for Smaato's cancellable task (com.smaato.sdk.core.Task). */
package com.smaato.sdk.core;

public interface Task {
    void start();

    void cancel();
}
