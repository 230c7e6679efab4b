/*
 * Handles the cancel tap in the name-edit dialog: it logs a click event, then closes the dialog
 * only if it is showing.
 */
package com.rensavo.loop.maker.tap.ui.dialog;

import android.view.View;

import app.analytics.CochavaEventLogger;

public final class CancelClickListener implements View.OnClickListener {

    public final NameEditDialog dialog;

    public CancelClickListener(NameEditDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        CochavaEventLogger.logEventWithTwoParams("normal_page", "pad_record_pop",
                "cancel", "interaction", "click");
        dialog.dismissIfShowing();
    }
}
