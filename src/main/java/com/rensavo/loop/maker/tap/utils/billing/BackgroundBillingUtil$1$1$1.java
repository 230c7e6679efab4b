/*
 * Stores the outcome of a Boolean result as subscription status 3 when true and 1 when false; a
 * null result throws on unboxing.
 */
package com.rensavo.loop.maker.tap.utils.billing;

import app.callbacks3.SubscriptionStore;

import com.common.statistics.utils.action.Action1;

class BackgroundBillingUtil$1$1$1 implements Action1<Boolean> {
    public BackgroundBillingUtil$1$1$1() {
    }

    @Override
    public void call(Boolean success) {
        if (success) {
            SubscriptionStore.getInstance().setSubStatus(3L);
        } else {
            SubscriptionStore.getInstance().setSubStatus(1L);
        }
    }
}
