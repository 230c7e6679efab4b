/*
 * Handles the pick-now button. It passes the adapter's selected ids to the dialog's callback, logs
 * a pick_now click event, then closes the dialog through dismissSafely.
 */
package app.ads2;

import app.analytics.CochavaEventLogger;

import android.view.View;

import com.rensavo.loop.maker.tap.ui.activity.random_lottery.adapter.RandomAdapter;

public final class PickNowClickListener implements View.OnClickListener {
    public final RandomPickDialog dialog;
    public final RandomAdapter adapter;

    public PickNowClickListener(RandomPickDialog dialog, RandomAdapter adapter) {
        this.dialog = dialog;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        RandomPickDialog dialog = this.dialog;
        // The callback is optional in DialogConfig. When it is null, the selection is dropped, but
        // the event is still logged and the dialog still closes.
        if (dialog.config.callback != null) {
            dialog.config.callback.call(adapter.selectedIds);
        }
        CochavaEventLogger.logEventWithTwoParams("normal_page", "pick_song_pop", "pick_now", "interaction", "click");
        dialog.dismissSafely();
    }
}
