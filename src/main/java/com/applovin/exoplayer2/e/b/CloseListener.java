package com.applovin.exoplayer2.e.b;

import app.callbacks3.InitGuard;

import com.common.statistics.utils.action.Action0;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Completion of the launched review flow (kind 4): like PrimaryInitFailureListener, only the first
 * of the flow's outcomes finishes the review step and runs the callback.
 */
public final class CloseListener implements OnCompleteListener {
    public final Action0 callback;
    public final int kind;

    public CloseListener(Action0 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task task) {
        if (!InitGuard.finished) {
            InitGuard.finish();
            InitGuard.finished = true;
            if (callback != null) {
                callback.call();
            }
        }
    }
}
