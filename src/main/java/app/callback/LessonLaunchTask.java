/*
 * Builds a PlayRequest for one lesson of the activity's current song and starts it through the
 * activity's lessonLauncher, so a launch can be posted as a Runnable.
 */
package app.callback;

import app.model.PlayRequest;
import com.rensavo.loop.maker.tap.greendao.Lesson;
import com.rensavo.loop.maker.tap.greendao.Song;
import com.rensavo.loop.maker.tap.ui.activity.lesson.LessonListActivity;

public final class LessonLaunchTask implements Runnable {
    public final LessonListActivity activity;
    public final Integer index;
    public final Lesson lesson;

    public LessonLaunchTask(LessonListActivity activity, Integer num, Lesson lesson) {
        this.activity = activity;
        this.index = num;
        this.lesson = lesson;
    }

    @Override
    public final void run() {
        LessonListActivity activity = this.activity;
        Song song = activity.song;
        Integer num = this.index;
        // The last flag is true only when the index is the final position. Example: with 5
        // lessons, index 4 gives true and index 3 gives false. A null index throws on unboxing.
        PlayRequest playRequest = new PlayRequest(song, num.intValue(), this.lesson, num.intValue() == activity.lessons.size() - 1);
        activity.lessonLauncher.launch(playRequest);
    }
}
