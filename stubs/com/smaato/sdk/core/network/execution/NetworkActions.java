/* Stand-in for Smaato's network actions (com.smaato.sdk.core.network.execution.NetworkActions):
   runs one redirect step and keeps its result in the given holder. */
package com.smaato.sdk.core.network.execution;

import java.util.concurrent.atomic.AtomicReference;

public final class NetworkActions {
    private NetworkActions() {
    }

    public static TaskStepResult OooO0oO(AtomicReference<TaskStepResult> holder, RedirectConnection connection,
                                         String url, int redirects) {
        TaskStepResult result = connection.go(url, redirects);
        holder.set(result);
        return result;
    }
}
