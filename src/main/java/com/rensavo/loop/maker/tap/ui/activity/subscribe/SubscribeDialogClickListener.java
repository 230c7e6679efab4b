/*
 * Handles a tap on the subscribe dialog. If BillingUtils is not yet initialized, it starts billing
 * setup again and shows a wait message; otherwise it starts the yearly purchase and logs a click
 * event. A tap made while billing is not ready is not queued, so the user must tap again.
 */
package com.rensavo.loop.maker.tap.ui.activity.subscribe;

import app.analytics.CochavaEventLogger;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.rensavo.loop.maker.tap.utils.billing.BillingUtils;

public final class SubscribeDialogClickListener implements View.OnClickListener {
    public final SubscribeDialog dialog;
    public final SubscribeDialog.DialogParams params;
    public final Activity activity;

    public SubscribeDialogClickListener(SubscribeDialog dialog, SubscribeDialog.DialogParams params, Activity activity) {
        this.dialog = dialog;
        this.params = params;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        SubscribeDialog dialog1 = this.dialog;
        // No purchase is started and no click event is logged on this path.
        if (!BillingUtils.initialized) {
            BillingUtils.initBilling(SubscribeDialog.pageSource, params.productId, activity, dialog1.billingHelper, params.purchaseAction);
            Toast.makeText(dialog1.getContext(), "Billing System is busy, Please wait a moment.", Toast.LENGTH_LONG).show();
        } else {
            // The purchase is launched from the activity held in the params, not the activity
            // given to this listener.
            BillingUtils.subscribeYear(dialog1.params.activity);
            CochavaEventLogger.logEventWithTwoParams("subscribe_page", SubscribeDialog.pageSource, params.productId, "interaction", "click");
        }
    }

}
