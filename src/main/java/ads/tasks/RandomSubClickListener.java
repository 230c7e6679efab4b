package ads.tasks;

import android.view.View;

import com.rensavo.loop.maker.tap.ui.activity.random_lottery.activity.RandomSubActivity;

/**
 * A click handler whose only effect is reading RandomSubActivity.defaultFlags.
 */
public final class RandomSubClickListener implements View.OnClickListener {
    public RandomSubClickListener() {
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = RandomSubActivity.defaultFlags;
    }
}
