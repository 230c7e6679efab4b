/*
 * Holds completion callbacks for a finished lesson, an unlocked song in a get-song dialog, a
 * banner error and a finished task. call() reads kind: 0 shows the achievement dialog and stores
 * the lesson as finished. Any other value unlocks the dialog's song, stores it and refreshes the
 * main screen, then either opens the pad screen for playback or switches to a loading view while a
 * download runs. invoke() and onComplete() cast target to their own types and ignore kind.
 */
package app.callback;

import org.greenrobot.eventbus.EventBus;
import app.holder.TaskWrapper;
import app.songdb.DaoSessionHolder;

import android.app.Activity;
import android.view.View;

import com.rensavo.loop.maker.tap.R;
import com.rensavo.loop.maker.tap.greendao.Lesson;
import com.rensavo.loop.maker.tap.ui.activity.lesson.LessonPadActivity;
import com.rensavo.loop.maker.tap.ui.activity.main.MainActivity;
import com.rensavo.loop.maker.tap.ui.activity.pad.PadActivity;
import com.rensavo.loop.maker.tap.ui.dialog.GetSongDialog;
import com.common.statistics.utils.action.Action0;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.flow.Action1;

import java.util.concurrent.ScheduledFuture;

public final class LessonOrDialogCallback implements Action0, OnCompleteListener, Action1 {
    public final int kind;
    public final Object target;

    public LessonOrDialogCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void call() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                LessonPadActivity lessonPadActivity = (LessonPadActivity) obj;
                int i2 = LessonPadActivity.DEFAULT_VALUE;
                lessonPadActivity.showAchieveDialog(true);
                Lesson lesson = lessonPadActivity.lesson;
                // With no lesson the dialog is still shown, but nothing is stored.
                if (lesson != null) {
                    lesson.setIsFinish(true);
                    DaoSessionHolder.getInstance().getClass();
                    DaoSessionHolder.daoSession.insertOrReplace(lessonPadActivity.lesson);
                    return;
                }
                return;
            default:
                GetSongDialog getSongDialog = (GetSongDialog) obj;
                getSongDialog.song.setHasUnlock(true);
                DaoSessionHolder.getInstance().getClass();
                // insertOrReplace writes the song row whether or not it was stored before.
                DaoSessionHolder.daoSession.getSongDao().insertOrReplace(getSongDialog.song);
                MainActivity mainActivity = MainActivity.currentInstance;
                if (mainActivity != null) {
                    mainActivity.notifyFragmentsResume();
                }
                View view = getSongDialog.unlockButton;
                // The views are swapped only if all three exist: unlock and purchase become GONE
                // (8) and play becomes VISIBLE (0).
                if (view != null && getSongDialog.purchaseButton != null && getSongDialog.playButton != null) {
                    view.setVisibility(8);
                    getSongDialog.purchaseButton.setVisibility(8);
                    getSongDialog.playButton.setVisibility(0);
                }
                // Playback needs both a usable song and the dialog's autoPlay flag; otherwise only
                // a download in progress changes the view.
                if (getSongDialog.song.canUseSong() && getSongDialog.autoPlay) {
                    Activity activity = MainActivity.currentInstance;
                    if (activity != null && !activity.isDestroyed()) {
                        MainActivity.currentInstance.bindSongPlayer(getSongDialog.song);
                    }
                    PadActivity.launchWithSong(getSongDialog, getSongDialog.song);
                    // Only dialogs opened from the "random_lottery" page post a TaskWrapper event.
                    if ("random_lottery".equals(getSongDialog.pageSource)) {
                        EventBus.getDefault().post(new TaskWrapper());
                    }
                    // Android applies a pending transition only when it is called right after
                    // starting an activity or calling finish(), so this line stays between
                    // launchWithSong and finish.
                    getSongDialog.overridePendingTransition(R.anim.activity_anim_enter_left, R.anim.activity_anim_exit_right);
                    getSongDialog.finish();
                    return;
                } else if (getSongDialog.downloading) {
                    View view2 = getSongDialog.downloadHint;
                    if (view2 == null || getSongDialog.loadingView == null) {
                        return;
                    }
                    view2.setVisibility(8);
                    getSongDialog.loadingView.setVisibility(0);
                    return;
                } else {
                    return;
                }
        }
    }

    @Override
    public final void invoke(Object obj) {
        BannerViewLoader.OooOOOo((BannerViewLoader) this.target, (Throwable) obj);
    }

    /**
     * Whatever the task's outcome, this cancels the scheduled future stored as target, passing
     * false so that a run already in progress is not interrupted.
     */
    @Override
    public final void onComplete(Task task) {
        ((ScheduledFuture) this.target).cancel(false);
    }
}
