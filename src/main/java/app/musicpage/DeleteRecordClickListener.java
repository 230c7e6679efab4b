/*
 * Click handler for a record popup's delete button. It opens an UnlockDialog carrying the popup's
 * current record, closes the popup, then logs the click under the my_music page.
 */
package app.musicpage;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.analytics.CochavaEventLogger;

import com.rensavo.loop.maker.tap.ui.dialog.UnlockDialog;

public final class DeleteRecordClickListener implements View.OnClickListener {
    public final RecordPopup popup;
    public final Activity activity;

    public DeleteRecordClickListener(RecordPopup popup, FragmentActivity activity) {
        this.popup = popup;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        RecordPopup popup = this.popup;
        UnlockDialog.Params params = new UnlockDialog.Params(activity);
        // Takes whatever record the popup holds at click time, so the popup must have its record
        // set before it is shown.
        params.record = popup.record;
        new UnlockDialog(activity, params).show();
        popup.dismiss();
        CochavaEventLogger.logEventWithTwoParams("normal_page", "my_music", "delete", "interaction", "click");
    }
}
