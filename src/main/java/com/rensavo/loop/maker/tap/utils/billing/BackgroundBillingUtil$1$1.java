package com.rensavo.loop.maker.tap.utils.billing;

import com.rensavo.loop.maker.tap.App;

import app.callbacks.RunnableDispatcher;

/**
 * The thread that BackgroundBillingUtil$1 starts once billing is ready: it checks the
 * subscription, then has RunnableDispatcher (kind 3) release the billing connection.
 */
public final class BackgroundBillingUtil$1$1 extends Thread {
    public final BackgroundBillingUtil$1 this$0;

    public BackgroundBillingUtil$1$1(BackgroundBillingUtil$1 outer) {
        this.this$0 = outer;
    }

    @Override
    public final void run() {
        try {
            // Any exception from the check is dropped, and the status is then left as it
            // was.
            BillingUtils.checkSubscribed(this$0.holder.billingProcessor, new BackgroundBillingUtil$1$1$1());
        } catch (Exception unused) {
        }
        // Reached whether the check succeeded or threw, so this dispatch always happens.
        App.runOnMainThread(new RunnableDispatcher(this, 3));
    }
}
