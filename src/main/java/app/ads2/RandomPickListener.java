/*
 * Handles the random button with the same steps as the pick-now listener. It sends the adapter's
 * selected ids to the config callback if one is set, logs the same pick_now click event, then
 * closes the dialog through dismissSafely.
 */
package app.ads2;

import app.analytics.CochavaEventLogger;

import android.view.View;

import com.rensavo.loop.maker.tap.ui.activity.random_lottery.adapter.RandomAdapter;

public final class RandomPickListener implements View.OnClickListener {
    public final RandomPickDialog dialog;
    public final RandomAdapter adapter;

    public RandomPickListener(RandomPickDialog dialog, RandomAdapter adapter) {
        this.dialog = dialog;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        RandomPickDialog dialog = this.dialog;
        // A null callback skips only the delivery of the ids.
        if (dialog.config.callback != null) {
            dialog.config.callback.call(adapter.selectedIds);
        }
        CochavaEventLogger.logEventWithTwoParams("normal_page", "pick_song_pop", "pick_now", "interaction", "click");
        dialog.dismissSafely();
    }
}
