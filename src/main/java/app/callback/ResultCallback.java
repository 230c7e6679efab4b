/*
 * Serves three callback interfaces with one class, chosen by kind and an untyped target. call, for
 * Action0, finishes a lesson for kind 1, forwards to PagePadItem for kind 2, and otherwise calls a
 * MiddleAction0. onActivityResult ignores kind and always treats the target as LessonListActivity.
 * It either advances to the next lesson or reloads the list. then, as a SuccessContinuation,
 * passes the result on to Firebase messaging for kind 4 and to the remote-config HTTP client
 * otherwise.
 */
package app.callback;

import androidx.activity.result.ActivityResultCallback;
import androidx.recyclerview.widget.RecyclerView;

import app.model.PlayRequest;
import app.songdb.DaoSessionHolder;
import com.rensavo.loop.maker.tap.greendao.Lesson;
import com.rensavo.loop.maker.tap.greendao.Song;
import com.rensavo.loop.maker.tap.ui.activity.lesson.LessonListActivity;
import com.rensavo.loop.maker.tap.ui.activity.lesson.LessonPadActivity;
import com.rensavo.loop.maker.tap.ui.activity.lesson.views.PagePadItem;
import com.rensavo.loop.maker.tap.view.RateV3Dialog;
import com.common.statistics.utils.action.Action0;
import com.github.dranorix.utils.action.MiddleAction0;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.installations.InstallationTokenResult;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;

import java.net.HttpURLConnection;

public final class ResultCallback implements ActivityResultCallback, Action0, SuccessContinuation {
    public final int kind;
    public final Object target;

    public ResultCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void call() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 1:
                LessonPadActivity lessonPadActivity = (LessonPadActivity) target;
                int value = LessonPadActivity.DEFAULT_VALUE;
                // Shows the achievement dialog first, then marks the lesson finished and saves it
                // with insertOrReplace, which overwrites any stored row for it. A null lesson only
                // gets the dialog.
                lessonPadActivity.showAchieveDialog(true);
                Lesson lesson = lessonPadActivity.lesson;
                if (lesson != null) {
                    lesson.setIsFinish(true);
                    DaoSessionHolder.getInstance().getClass();
                    DaoSessionHolder.daoSession.insertOrReplace(lessonPadActivity.lesson);
                    return;
                }
                return;
            case 2:
                PagePadItem.runIfPresentAlt((Action0) target);
                return;
            default:
                ((MiddleAction0) target).call();
                return;
        }
    }

    @Override
    public final void onActivityResult(Object result) {
        LessonListActivity lessonListActivity = (LessonListActivity) this.target;
        Integer num = (Integer) result;
        // A null result or -1 skips the result handling and reloads the song's lessons at the end.
        if (num != null) {
            int position = LessonListActivity.DEFAULT_POSITION;
            lessonListActivity.getClass();
            if (num.intValue() != -1) {
                if (num.intValue() == 3) {
                    // Code 3 may show the rate dialog. Because 3 is not 2, it then falls through
                    // to the reload below.
                    if (RateV3Dialog.shouldShowRateDialog()) {
                        RateV3Dialog.showRateDialog(lessonListActivity);
                    }
                }
                // Code 2 means the current lesson was completed. It is marked finished, its row is
                // refreshed, and the next lesson is launched right away. This requires
                // currentIndex + 1 to be a valid index. Example: with 4 lessons and currentIndex
                // 2, lesson 2 is marked, currentIndex becomes 3, and lesson 3 launches with the
                // last flag true.
                if (num.intValue() == 2) {
                    lessonListActivity.lessons.get(lessonListActivity.currentIndex).setIsFinish(true);
                    RecyclerView.Adapter adapter = lessonListActivity.lessonAdapter;
                    if (adapter != null) {
                        adapter.notifyItemChanged(lessonListActivity.currentIndex);
                    }
                    int nextIndex = lessonListActivity.currentIndex + 1;
                    lessonListActivity.currentIndex = nextIndex;
                    Lesson lesson = lessonListActivity.lessons.get(nextIndex);
                    int index = lessonListActivity.currentIndex;
                    PlayRequest playRequest = new PlayRequest(lessonListActivity.song, index, lesson, index == lessonListActivity.lessons.size() - 1, 0);
                    lessonListActivity.lessonLauncher.launch(playRequest);
                    return;
                }
                // Any other code, such as 1 or 3, reloads the lessons for the current song with
                // false.
                Song song = lessonListActivity.song;
                if (song != null) {
                    lessonListActivity.loadLessons(song, false);
                }
                return;
            }
        }
        Song song = lessonListActivity.song;
        if (song != null) {
            lessonListActivity.loadLessons(song, false);
        }
    }

    @Override
    public final Task then(Object result) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 4:
                // Kind 4 needs a String target and passes it with the result to
                // FirebaseMessaging.OooOO0.
                return FirebaseMessaging.OooOO0((String) target, (com.google.firebase.messaging.o00oO0o_2) result);
            default:
                // Every other kind needs an HttpURLConnection target paired with an
                // InstallationTokenResult.
                return ConfigRealtimeHttpClient.OooO00o((HttpURLConnection) target, (InstallationTokenResult) result);
        }
    }
}
