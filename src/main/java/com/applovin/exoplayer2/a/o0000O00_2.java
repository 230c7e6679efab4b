/*
 * Runs one of several small UI actions on a stored target object, chosen by a case number supplied
 * at construction. call switches on caseId: 1 ends the lesson screen with a result, 3 closes a
 * visible subscription dialog and goes to the main screen, and 4 shares a saved video. Every other
 * value, including 2, treats the target as a MiddleAction0 and calls it. invoke and
 * onActivityResult ignore caseId and cast the same target to their own types.
 */
package com.applovin.exoplayer2.a;

import android.app.Dialog;
import android.content.Intent;

import androidx.activity.result.ActivityResultCallback;

import app.callback.PaidEventHandler;

import com.applovin.exoplayer2.l.p;
import com.rensavo.loop.maker.tap.ui.activity.lesson.LessonPadActivity;
import com.rensavo.loop.maker.tap.ui.activity.random_lottery.activity.RandomLoadingActivity;
import com.rensavo.loop.maker.tap.ui.activity.subscribe.SubscribeVideoBActivity;
import com.rensavo.loop.maker.tap.ui.fragment.music.ShareVideoDialog;
import com.rensavo.loop.maker.tap.view.RateV3Dialog;
import com.common.statistics.utils.action.Action0;
import com.github.dranorix.utils.action.MiddleAction0;

public final class o0000O00_2 implements p.a_2, Action0, ActivityResultCallback {
    public final int OooO0Oo;
    public final Object OooO0o0;

    /**
     * Takes the target before the case number, the reverse of the argument order used by
     * o00000OO_2 and o00000_2.
     */
    public o0000O00_2(Object target, int caseId) {
        this.OooO0Oo = caseId;
        this.OooO0o0 = target;
    }

    @Override
    public final void call() {
        switch (this.OooO0Oo) {
            case 1: {
                LessonPadActivity lessonPadActivity = (LessonPadActivity) this.OooO0o0;
                int defaultValue = LessonPadActivity.DEFAULT_VALUE;
                lessonPadActivity.getClass();
                Intent intent = new Intent();
                // -1 is Activity.RESULT_OK; the key_code extra of 2 is put on the same Intent
                // object that was handed to setResult.
                lessonPadActivity.setResult(-1, intent);
                intent.putExtra("key_code", 2);
                // When the rate dialog is not due, showFullAd is given a PaidEventHandler and the
                // method returns without calling finish here; otherwise the activity finishes at
                // once and no ad is shown.
                if (!RateV3Dialog.shouldShowRateDialog()) {
                    lessonPadActivity.showFullAd(new PaidEventHandler(lessonPadActivity, 0));
                    return;
                }
                lessonPadActivity.finish();
                return;
            }
            case 3: {
                SubscribeVideoBActivity subscribeVideoBActivity = (SubscribeVideoBActivity) this.OooO0o0;
                Dialog dialog = subscribeVideoBActivity.subscribeDialog;
                // Dismissal and navigation happen only while the dialog exists and is visible;
                // otherwise the call does nothing.
                if (dialog != null && dialog.isShowing()) {
                    subscribeVideoBActivity.subscribeDialog.dismiss();
                    subscribeVideoBActivity.goToMain();
                    return;
                }
                return;
            }
            case 4: {
                ShareVideoDialog shareVideoDialog = (ShareVideoDialog) this.OooO0o0;
                // Sharing needs both flags to be set; if either one is false, the call does
                // nothing.
                if (shareVideoDialog.isSave && shareVideoDialog.isShowAd) {
                    shareVideoDialog.share();
                    return;
                }
                return;
            }
            default:
                ((MiddleAction0) this.OooO0o0).call();
                return;
        }
    }

    @Override
    public final void invoke(Object obj) {
        a_2.OooOO0O((b.a_2) this.OooO0o0, (b) obj);
    }

    @Override
    public final void onActivityResult(Object obj) {
        RandomLoadingActivity randomLoadingActivity = (RandomLoadingActivity) this.OooO0o0;
        int flag = RandomLoadingActivity.DEFAULT_FLAG;
        randomLoadingActivity.getClass();
        // true finishes the screen, while false keeps it open and calls chooseSong; a null result
        // would throw when it is unboxed.
        if (((Boolean) obj).booleanValue()) {
            randomLoadingActivity.finish();
        } else {
            randomLoadingActivity.chooseSong();
        }
    }
}
