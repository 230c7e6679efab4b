/*
 * A billing handler that acts only once billing is initialized, when it starts a
 * BackgroundBillingUtil$1$1 built with this handler. Its purchase, restore, error and disconnect
 * callbacks do nothing.
 */
package com.rensavo.loop.maker.tap.utils.billing;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.Purchase;
import com.anjlab.android.iab.v3.IBillingHandler;
import com.rensavo.loop.maker.tap.App;

import java.util.List;

public final class BackgroundBillingUtil$1 implements IBillingHandler {
    /**
     * Set at construction and reachable by the started BackgroundBillingUtil$1$1 through the
     * handler passed to it.
     */
    public final BillingHolder holder;

    public BackgroundBillingUtil$1(BillingHolder billingHolder) {
        this.holder = billingHolder;
    }

    @Override
    public final void onBillingInitialized() {
        new BackgroundBillingUtil$1$1(this).start();
    }

    @Override
    public final void onProductPurchased(@NonNull List<Purchase> list) {
    }

    @Override
    public final void onPurchaseHistoryRestored() {
    }

    @Override
    public final void onBillingError(int i, @Nullable Throwable th) {
    }

    @Override
    public final void onBillingDisconnected() {
    }
}
