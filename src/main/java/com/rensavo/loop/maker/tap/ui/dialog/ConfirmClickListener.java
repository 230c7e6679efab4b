package com.rensavo.loop.maker.tap.ui.dialog;

import android.view.View;

import org.greenrobot.eventbus.EventBus;

import records.RecordCarrier;

/**
 * Posts the dialog's record as a RecordCarrier on EventBus, then dismisses. With no record it only
 * dismisses.
 */
public final class ConfirmClickListener implements View.OnClickListener {
    public final UnlockDialog dialog;

    public ConfirmClickListener(final UnlockDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View v) {
        if (this.dialog.params.record != null) {
            EventBus.getDefault().post(new RecordCarrier(this.dialog.params.record));
        }

        this.dialog.dismissIfPossible();
    }
}
