/* Stand-in for one step of Smaato's network task (com.smaato.sdk.core.network.execution.TaskStepResult):
   the URL reached and whether the step is final. */
package com.smaato.sdk.core.network.execution;

public final class TaskStepResult {
    public final String url;
    public final boolean done;

    public TaskStepResult(String url, boolean done) {
        this.url = url;
        this.done = done;
    }
}
