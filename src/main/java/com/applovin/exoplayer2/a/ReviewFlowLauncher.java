/*
 * Completes a review request by launching the review flow when the request succeeded, and
 * otherwise runs a one-time fallback. The three captured objects are read either as a review
 * manager, an activity and an action, or, through invoke, as arguments forwarded to a_2.Oooo0.
 */
package com.applovin.exoplayer2.a;

import app.callbacks3.PrimaryInitFailureListener;
import app.callbacks3.ReviewState;

import com.applovin.exoplayer2.h.ad;
import com.applovin.exoplayer2.j.h;
import com.applovin.exoplayer2.l.p;
import com.applovin.exoplayer2.e.b.CloseListener;
import com.common.statistics.utils.action.Action0;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import android.app.Activity;

public final class ReviewFlowLauncher implements p.a_2, OnCompleteListener {
    public final Object first;
    public final Object second;
    public final Object third;

    public ReviewFlowLauncher(Object obj, Object obj2, Object obj3) {
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }


    @Override // com.applovin.exoplayer2.l.p.a_2
    public void invoke(Object obj) {
        a_2.Oooo0((b.a_2) this.first, (ad) this.second, (h) this.third, (b) obj);
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        ReviewManager reviewManager = (ReviewManager) this.first;
        Activity activity = (Activity) this.second;
        Action0 action0 = (Action0) this.third;
        if (task.isSuccessful()) {
            // The same action is handed both to the failure listener and to the completion
            // listener of the launched flow, so it can be reached from either outcome.
            reviewManager.launchReviewFlow(activity, (ReviewInfo) task.getResult()).addOnFailureListener(new PrimaryInitFailureListener(action0)).addOnCompleteListener(new CloseListener(action0, 4));
            return;
        }
        // The fallback runs only once.
        if (ReviewState.fallbackDone) {
            return;
        }
        // The fallback hook runs before the flag is set.
        ReviewState.onFallback();
        ReviewState.fallbackDone = true;
        // The action may be null, in which case only the fallback hook and the flag take effect.
        if (action0 != null) {
            action0.call();
        }


    }


}
