/*
 * Forwards a click on a lesson list row to the adapter's onPositionClick action, passing the row
 * position fixed when the listener was built.
 */
package app.callback2;

import android.view.View;

import com.rensavo.loop.maker.tap.ui.activity.lesson.adapter.LessonAdapter;
import com.common.statistics.utils.action.Action1;

public final class PositionClickListener implements View.OnClickListener {
    public final LessonAdapter adapter;
    public final int position;

    public PositionClickListener(LessonAdapter adapter, int i) {
        this.adapter = adapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        Action1<Integer> action1 = this.adapter.onPositionClick;
        // When the action is missing, the click does nothing.
        if (action1 != null) {
            action1.call(Integer.valueOf(this.position));
        }
    }
}
