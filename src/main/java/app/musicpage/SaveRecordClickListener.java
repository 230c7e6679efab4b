/*
 * Handles the save button of the record popup, logging each click first. Users without VIP status
 * are sent to ShareVideoDialog with the record's path and name. VIP users get the system
 * create-document picker for a WAV copy, but only if the popup's file exists. Unlike the delete
 * action, it leaves the popup open.
 */
package app.musicpage;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.analytics.CochavaEventLogger;

import com.rensavo.loop.maker.tap.App;
import com.rensavo.loop.maker.tap.ui.fragment.music.ShareVideoDialog;

public final class SaveRecordClickListener implements View.OnClickListener {
    public final RecordPopup popup;
    public final Activity activity;

    public SaveRecordClickListener(RecordPopup popup, FragmentActivity activity) {
        this.popup = popup;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        RecordPopup popup = this.popup;
        CochavaEventLogger.logEventWithTwoParams("normal_page", "my_music", "save", "interaction", "click");
        // Both branches read popup.record, so it must be set before the button can be clicked.
        if (!App.isVipStatus()) {
            String recordUrl = popup.record.getRecordUrl();
            String recordName = popup.record.getRecordName();
            Intent intent = new Intent(activity, ShareVideoDialog.class);
            intent.putExtra("KEY_SHARE_PATH", recordUrl);
            intent.putExtra("KEY_RECORD_NAME", recordName);
            // KEY_PAGE 1 is passed along to ShareVideoDialog, next to the path and name.
            intent.putExtra("KEY_PAGE", 1);
            activity.startActivity(intent);
        } else {
            // A null or missing file makes the VIP path do nothing beyond the logged click.
            if (popup.file != null && popup.file.exists()) {
                Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("audio/x-wav");
                // The record name is offered as the suggested document title, and the user can
                // change it in the picker.
                intent.putExtra(Intent.EXTRA_TITLE, popup.record.getRecordName());
                // The result returns to popup.activity, the same activity this listener was built
                // with, under request code 0x2022, which its result handler must match.
                popup.activity.startActivityForResult(intent, 0x2022);
            }
        }
    }
}
