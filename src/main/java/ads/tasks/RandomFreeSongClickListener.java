/*
 * A click listener whose onClick reads RandomFreeSongActivity.DEFAULT_FLAG into a local and has no
 * other effect.
 */
package ads.tasks;

import android.view.View;

import com.rensavo.loop.maker.tap.ui.activity.random_lottery.activity.RandomFreeSongActivity;

public final class RandomFreeSongClickListener implements View.OnClickListener {
    public RandomFreeSongClickListener() {
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = RandomFreeSongActivity.DEFAULT_FLAG;
    }
}
