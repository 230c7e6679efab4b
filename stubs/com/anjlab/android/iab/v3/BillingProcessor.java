// Stand-in for the anjlab in-app billing library's BillingProcessor. There is no Play Store here, so it
// answers unpaid: initialisation succeeds, nothing is owned, no product is listed, and a purchase flow
// ends as not bought (user canceled). Only a test may give it owned purchases, through
// setOwnedPurchasesForTest.
package com.anjlab.android.iab.v3;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;

import java.util.ArrayList;
import java.util.List;

public class BillingProcessor {
    private static final int OK = 0;
    private static final int USER_CANCELED = 1;
    private static final List<Purchase> owned = new ArrayList<>();

    private final IBillingHandler handler;
    private final Handler main = new Handler(Looper.getMainLooper());
    private Context context;

    public BillingProcessor(Context context, IBillingHandler handler) {
        this.handler = handler;
        this.context = context;
        main.post(handler::onBillingInitialized);
    }

    /** Used by tests only: the purchases the store reports as owned. */
    public static void setOwnedPurchasesForTest(List<Purchase> purchases) {
        synchronized (owned) {
            owned.clear();
            owned.addAll(purchases);
        }
    }

    private static List<Purchase> ownedPurchases() {
        synchronized (owned) {
            return new ArrayList<>(owned);
        }
    }

    /** Binds an already initialised processor to another context. */
    public void init(Context context) {
        this.context = context;
    }

    public void release() {
        context = null;
    }

    public void subscribe(Activity activity, String productId, String obfuscatedAccountId, String obfuscatedProfileId) {
        List<Purchase> bought = new ArrayList<>();
        for (Purchase purchase : ownedPurchases()) {
            if (purchase.getSkus().contains(productId)) {
                bought.add(purchase);
            }
        }
        if (bought.isEmpty()) {
            main.post(() -> handler.onBillingError(USER_CANCELED, null));
        } else {
            main.post(() -> handler.onProductPurchased(bought));
        }
    }

    public void querySubscribe(boolean subscriptions, PurchaseSuccessListener listener) {
        List<Purchase> purchases = new ArrayList<>();
        List<String> productIds = new ArrayList<>();
        for (Purchase purchase : ownedPurchases()) {
            collect(purchases, productIds, purchase);
        }
        main.post(() -> listener.onPurchaseSuccess(purchases, productIds));
    }

    public void getSubscriptionListingDetails(String productId, SkuDetailsSuccessListener listener) {
        main.post(() -> listener.onSkuDetailsSuccess(new ArrayList<ProductDetails>()));
    }

    private static void collect(List<Purchase> purchases, List<String> productIds, Purchase purchase) {
        purchases.add(purchase);
        productIds.addAll(purchase.getSkus());
    }

    /** A consumed purchase is reported once the store confirms the consume. */
    public static void OooO00o(BillingProcessor processor, ConsumeSuccessListener listener, Purchase purchase,
                               BillingResult result, String purchaseToken) {
        if (result.getResponseCode() == OK) {
            listener.onConsumeResponse(purchase, purchaseToken);
        } else {
            processor.handler.onBillingError(result.getResponseCode(), null);
        }
    }

    /** An acknowledged purchase joins the owned list that the listener receives. */
    public static void OooO0O0(List purchases, List productIds, PurchaseSuccessListener listener, Purchase purchase,
                               BillingResult result) {
        if (result.getResponseCode() == OK) {
            collect(purchases, productIds, purchase);
        }
        listener.onPurchaseSuccess(purchases, productIds);
    }

    public static void OooO0OO(List purchases, List productIds, PurchaseSuccessListener listener, Purchase purchase,
                               BillingResult result) {
        OooO0O0(purchases, productIds, listener, purchase, result);
    }

    /** A consumed purchase joins the list that the listener receives. */
    public static void OooOO0O(List purchases, List productIds, PurchaseSuccessListener listener, Purchase purchase,
                               String purchaseToken) {
        collect(purchases, productIds, purchase);
        listener.onPurchaseSuccess(purchases, productIds);
    }

    public static void OooO0o(BillingProcessor processor, PurchaseHistorySuccessListener listener, BillingResult result,
                              List<PurchaseHistoryRecord> history) {
        if (result.getResponseCode() == OK) {
            listener.onPurchaseHistorySuccess(history == null ? new ArrayList<>() : history);
        } else {
            processor.handler.onBillingError(result.getResponseCode(), null);
        }
    }
}
