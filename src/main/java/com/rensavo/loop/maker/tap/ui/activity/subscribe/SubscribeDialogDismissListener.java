/*
 * When the subscribe dialog is dismissed, asks BillingUtils to release that dialog's activity. Any
 * exception is printed and swallowed so it cannot escape the dismiss callback.
 */
package com.rensavo.loop.maker.tap.ui.activity.subscribe;

import android.content.DialogInterface;

import com.rensavo.loop.maker.tap.utils.billing.BillingUtils;

public final class SubscribeDialogDismissListener implements DialogInterface.OnDismissListener {
    public final SubscribeDialog dialog;

    public SubscribeDialogDismissListener(SubscribeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        SubscribeDialog subscribeDialog = this.dialog;
        try {
            // Uses the stored dialog field; the callback's own parameter is ignored.
            BillingUtils.releaseActivity(subscribeDialog.activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
