package com.rensavo.loop.maker.tap.utils.billing;

import android.content.Context;

import com.anjlab.android.iab.v3.BillingProcessor;

/**
 * The subscription check at start: a billing connection of its own checks the subscription once
 * billing is ready (BackgroundBillingUtil$1), then is released.
 */
public final class BackgroundBillingUtil {
    public static void checkSubscription(Context context) {
        BillingHolder holder = new BillingHolder();
        holder.billingProcessor = new BillingProcessor(context, new BackgroundBillingUtil$1(holder));
    }
}
