/*
 * Defers one of two calls behind a Callable, picked by an integer mode fixed at construction; call
 * casts the stored target to the type that mode expects and returns its result.
 */
package app.task.dispatch;

import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class SwitchCallable implements Callable {
    public final int mode;
    public final Object target;

    public SwitchCallable(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object call() throws IOException {
        int mode = this.mode;
        Object target = this.target;
        // Mode 0 expects a DefaultHeartBeatController; any other mode reads from a
        // ConfigStorageClient, so a mismatched target throws ClassCastException.
        switch (mode) {
            case 0:
                return DefaultHeartBeatController.OooO00o((DefaultHeartBeatController) target);
            default:
                return ((ConfigStorageClient) target).read();
        }
    }
}
