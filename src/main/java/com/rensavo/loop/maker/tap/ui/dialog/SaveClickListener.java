/*
 * Handles Save in NameEditDialog: it logs a click, builds the final name and reports it with the
 * previous name through the optional callback. It may then show the rate dialog, and finally
 * closes the rename dialog.
 */
package com.rensavo.loop.maker.tap.ui.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.rensavo.loop.maker.tap.view.RateV3Dialog;

import app.analytics.CochavaEventLogger;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 保存按钮回调监听
 */
public final class SaveClickListener implements View.OnClickListener {
    public SaveClickListener(NameEditDialog dlg) {
        dialog = dlg;
    }

    @Override
    public void onClick(View view) {
        //上报埋点(保存)
        CochavaEventLogger.logEventWithTwoParams("normal_page", "pad_record_pop","save","interaction","click");
        String name = dialog.nameEdit.getText().toString();
        // An empty field falls back to the default name, timestamped in the same pattern as the
        // prefill when useTimestamp is set.
        if (TextUtils.isEmpty(name)) {
            if (dialog.config.useTimestamp) {
                Date time = new Date();
                SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy hh:mm");
                name = dialog.config.defaultName + " " + format.format(time);
            }
            else {
                name = dialog.config.defaultName;
            }
        }
        if (dialog.config.callback != null) {
            dialog.config.callback.onSave(name, dialog.currentName);
        }
        if (RateV3Dialog.shouldShowRateDialog()) {
            // dialog.context must be an Activity here, or the cast throws.
            RateV3Dialog.showRateDialog((Activity)dialog.context);
        }
        dialog.dismissIfShowing();
    }

    public final NameEditDialog dialog; //父对话框
}
