package com.applovin.exoplayer2.a;

import com.common.statistics.utils.action.Action0;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewManager;

import android.app.Activity;

/** The rate dialog's review request completion: the same as ReviewFlowLauncher. */
public final class OooO0o_2 implements OnCompleteListener {
    public final ReviewManager manager;
    public final Activity activity;
    public final Action0 action;

    public OooO0o_2(ReviewManager manager, Activity activity, Action0 action) {
        this.manager = manager;
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onComplete(Task task) {
        new ReviewFlowLauncher(manager, activity, action).onComplete(task);
    }
}
