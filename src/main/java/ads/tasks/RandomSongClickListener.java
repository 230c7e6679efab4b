/*
 * A click listener whose onClick reads RandomSongActivity.defaultFlags into a local and has no
 * other effect.
 */
package ads.tasks;

import android.view.View;

import com.rensavo.loop.maker.tap.ui.activity.random_lottery.activity.RandomSongActivity;

public final class RandomSongClickListener implements View.OnClickListener {
    public RandomSongClickListener() {
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = RandomSongActivity.defaultFlags;
    }
}
