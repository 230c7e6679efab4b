/*
 * Wraps an in-app subscription library for the app's paywall screens: it starts the billing
 * connection, launches month or year subscription flows, checks active subscriptions and caches
 * localized prices. Product ids and prices live in the "profile_bill" shared preferences, and
 * defaults are filled in on first read. Each screen is tracked by its class name in a shared map
 * of PendingTask entries holding a key, a value, an optional action and an attempt counter.
 * Billing callbacks find the entry of the most recent initBilling context, log purchase results
 * against it, and update the global subscription status. releaseActivity reports the outcome and
 * drops the entry when a screen goes away.
 */
package com.rensavo.loop.maker.tap.utils.billing;

import app.analytics.CochavaEventLogger;
import app.callbacks3.PrefsStore;
import app.callbacks3.SubscriptionStore;
import app.festival.DeviceInfo;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.IBillingHandler;
import com.anjlab.android.iab.v3.PurchaseSuccessListener;
import com.anjlab.android.iab.v3.SkuDetailsSuccessListener;
import com.rensavo.loop.maker.tap.App;
import com.common.statistics.utils.AppUtils;
import com.common.statistics.utils.StatUploader;
import com.common.statistics.utils.UserManager;
import com.common.statistics.utils.action.Action0;
import com.common.statistics.utils.action.Action1;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Static-only holder; all state is shared process-wide, so every screen works with the same
 * billing processor, product id and state map.
 */
public final class BillingUtils {

    /**
     * Set true once the billing library reports it is ready and false again on disconnect; the
     * subscribe methods only launch a purchase while this is true.
     */
    public static boolean initialized = false;
    /**
     * Product chosen by the latest subscribe call. The purchase and error events report it, and
     * reportPurchaseStatus uses it to find the matching stored purchase, falling back to the year
     * id when it is empty.
     */
    public static String productId;
    /**
     * Created once in initBilling under a class lock; later initBilling calls reuse it and call
     * init again instead of building a new one.
     */
    public static BillingProcessor billingProcessor;
    /**
     * Raw map from a screen's class name to its PendingTask; a second put for the same class
     * replaces the earlier entry.
     */
    public static volatile HashMap activityStates = new HashMap();
    /**
     * Context from the latest initBilling call. Billing callbacks compare its class name with the
     * map keys to decide which screen a purchase or error belongs to.
     */
    public static Context context;

    /**
     * Looks up or creates this screen's state and starts billing if needed; the monthly purchase
     * is launched only when billing is already initialized, so a call made before initialization
     * launches nothing.
     */
    public static void subscribeMonth(Activity activity) {
        PendingTask state = (PendingTask) activityStates.get(activity.getClass().getName());
        if (state == null) {
            // Placeholder key and value that give the screen an entry before initBilling registers
            // its own.
            state = new PendingTask("a1", "a2", null);
            activityStates.put(activity.getClass().getName(), state);
        }
        if (!initialized) {
            initBilling(state.key, state.value, activity, null, null);
        } else {
            productId = getMonthId();
            // Attempt 1 makes reportPurchaseStatus save a "C" record if no purchase completes
            // before the screen is released.
            state.attempts = 1;
            String advertisingId = DeviceInfo.getAdvertisingId(App.getAppContext());
            String aes = "", md5 = "";
            // When the advertising id is missing or equals the marker string, both extra arguments
            // stay empty.
            if (advertisingId != null && !"IDInfoNull".equals(advertisingId)) {
                String encrypted = com.common.statistics.utils.AesUtil.encrypt(advertisingId);
                String encrypted2 = com.common.statistics.utils.AesUtil.encrypt("profileId" + encrypted);
                // Both strings are cut to at most 64 characters: a 90-character ciphertext keeps
                // its first 64, and a 40-character one is kept whole.
                aes = encrypted.substring(0, Math.min(64, encrypted.length()));
                md5 = encrypted2.substring(0, Math.min(64, encrypted2.length()));
            }
            billingProcessor.subscribe(activity, getMonthId(), aes, md5);
        }
    }

    /**
     * Shared "profile_bill" preferences; each getter reassigns it before use, and fillDefaultPrefs
     * depends on that.
     */
    public static SharedPreferences prefs;

    /**
     * Builds a list of candidate product ids, asks the library for active subscriptions, and
     * reports on the main thread whether any candidate is active. The first match is remembered so
     * that later checks keep looking for it even if the configured ids change.
     */
    public static void checkSubscribed(BillingProcessor billingProcessor, Action1<Boolean> callback) {
        SharedPreferences preferences = App.instance.getSharedPreferences("profile_bill", Context.MODE_MULTI_PROCESS);
        // Four fixed ids are always checked, whatever the preferences now hold.
        ArrayList<String> subscribeIds = new ArrayList<>();
        subscribeIds.add("20220530year4699");
        subscribeIds.add("20220530month1299");
        subscribeIds.add("20210624year1699");
        subscribeIds.add("20220719monthfreetrial1299");
        // Each stored id below is added only when non-empty. Duplicates of the fixed ids are
        // harmless, because matching stops at the first hit.
        String month = preferences.getString("profile_bill_month", null);
        if(!TextUtils.isEmpty(month)){
            subscribeIds.add(month);
        }
        String year = preferences.getString("profile_bill_year", null);
        if(!TextUtils.isEmpty(year)){
            subscribeIds.add(year);
        }
        String discount = preferences.getString("profile_discount", null);
        if(!TextUtils.isEmpty(discount)){
            subscribeIds.add(discount);
        }
        String randomMonth = preferences.getString("profile_bill_random_month", null);
        if(!TextUtils.isEmpty(randomMonth)){
            subscribeIds.add(randomMonth);
        }
        String lastSubscribeId = preferences.getString("has_subscribe_id", null);
        if(!TextUtils.isEmpty(lastSubscribeId)){
            subscribeIds.add(lastSubscribeId);
        }

        // Comma-separated ids saved elsewhere; for example "a,b" adds two candidates, "a" and "b".
        String webIds = PrefsStore.getInstance().getString("key_web_subscribe_id", "");
        if(!TextUtils.isEmpty(webIds)){
            subscribeIds.addAll(Arrays.asList(webIds.split(",")));
        }

        billingProcessor.querySubscribe(true, new PurchaseSuccessListener() {
            @Override
            public void onPurchaseSuccess(@NonNull List<Purchase> purchases, @NonNull List<String> subscribeIds_now) {
                for(Purchase purchase : purchases){
                }

                boolean hasSub = false;
                // Candidates are checked in list order, so the fixed ids win over the stored ones
                // when more than one is active.
                for(String checkSubscribeId : subscribeIds){
                    if(subscribeIds_now.contains(checkSubscribeId)){
                        hasSub = true;
                        // Saved synchronously so that the next check, even from another call,
                        // already includes this id.
                        preferences.edit().putString("has_subscribe_id", checkSubscribeId).commit();
                        break;
                    }
                }

                if (callback != null) {
                    // The result is posted to the main looper, so the callback runs on the UI
                    // thread whatever thread the library answers on.
                    new Handler(Looper.getMainLooper()).post(new CallbackRunnable(callback, hasSub));
                }
            }
        });
    }















    /**
     * Returns the price fetched from the store if one was cached; otherwise it returns the
     * configured fallback price, writing defaults first when none is stored.
     */
    public static String getMonthPrice() {
        prefs = App.getAppContext().getSharedPreferences("profile_bill", Context.MODE_MULTI_PROCESS);
        String updated = prefs.getString("profile_bill_month_price_get", null);
        if (!TextUtils.isEmpty(updated)) {
            return updated;
        }
        String price = prefs.getString("profile_bill_month_price", null);
        // Only null triggers the defaults, so an empty string that is already stored is returned
        // unchanged.
        if (price == null) {
            fillDefaultPrefs();
            return prefs.getString("profile_bill_month_price", null);
        }
        return price;
    }

    /**
     * Requests store listings for the year, month, discount and random-month products and caches
     * each product's first non-zero formatted price under its own "_get" key. The callback runs
     * once for each listing that returns at least one entry, so it can run up to four times, on
     * the main thread.
     */
    public static void loadPrices(Action0 callback) {
        prefs = App.getAppContext().getSharedPreferences("profile_bill", Context.MODE_MULTI_PROCESS);

        billingProcessor.getSubscriptionListingDetails(getYearId(), new SkuDetailsSuccessListener() {
            @Override
            public void onSkuDetailsSuccess(List<ProductDetails> skuDetails) {
                if (skuDetails != null && skuDetails.size() > 0) {
                    ProductDetails mProductDetails = skuDetails.get(0);
                    if (mProductDetails != null) {
                        String mPrice = "";
                        // Only the first offer is read. Phases priced at zero are skipped: with
                        // phases of 0 and 46,990,000 micros, the second phase's formatted text is
                        // stored.
                        for (ProductDetails.PricingPhase item : mProductDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList()) {
                            if (item.getPriceAmountMicros() > 0) {
                                mPrice = item.getFormattedPrice();
                                break;
                            }
                        }
                        // An empty result leaves any earlier cached price in place, and
                        // getYearPrice then keeps returning it.
                        if(!TextUtils.isEmpty(mPrice)){
                            prefs.edit().putString("profile_bill_year_price_get", mPrice).apply();
                            prefs.edit().putString("profile_bill_year_price_get", mPrice).commit();
                        }
                    }
                    // Runs whenever the listing is non-empty, even when no price was found or the
                    // first entry was null.
                    if (callback != null) {
                        App.runOnMainThread(callback::call);
                    }
                }
            }
        });

        billingProcessor.getSubscriptionListingDetails(getMonthId(), new SkuDetailsSuccessListener() {
            @Override
            public void onSkuDetailsSuccess(List<ProductDetails> skuDetails) {
                if (skuDetails != null && skuDetails.size() > 0) {
                    ProductDetails mProductDetails = skuDetails.get(0);
                    if (mProductDetails != null) {
                        String mPrice = "";
                        for (ProductDetails.PricingPhase item : mProductDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList()) {
                            if (item.getPriceAmountMicros() > 0) {
                                mPrice = item.getFormattedPrice();
                                break;
                            }
                        }
                        if(!TextUtils.isEmpty(mPrice)){
                            // Stores the monthly price under the key that getMonthPrice reads
                            // first.
                            prefs.edit().putString("profile_bill_month_price_get", mPrice).apply();
                            prefs.edit().putString("profile_bill_month_price_get", mPrice).commit();
                        }
                    }

                    if (callback != null) {
                        App.runOnMainThread(callback::call);
                    }
                }
            }
        });

        billingProcessor.getSubscriptionListingDetails(getDiscountId(), new SkuDetailsSuccessListener() {
            @Override
            public void onSkuDetailsSuccess(List<ProductDetails> skuDetails) {
                if (skuDetails != null && skuDetails.size() > 0) {
                    ProductDetails mProductDetails = skuDetails.get(0);
                    if (mProductDetails != null) {
                        String mPrice = "";
                        for (ProductDetails.PricingPhase item : mProductDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList()) {
                            if (item.getPriceAmountMicros() > 0) {
                                mPrice = item.getFormattedPrice();
                                break;
                            }
                        }
                        if(!TextUtils.isEmpty(mPrice)){
                            // The discount price is cached under its own key; no getter for it
                            // appears here.
                            prefs.edit().putString("profile_bill_discount_price_get", mPrice).apply();
                            prefs.edit().putString("profile_bill_discount_price_get", mPrice).commit();
                        }
                    }

                    if (callback != null) {
                        App.runOnMainThread(callback::call);
                    }
                }
            }
        });

        billingProcessor.getSubscriptionListingDetails(getRandomMonthId(), new SkuDetailsSuccessListener() {
            @Override
            public void onSkuDetailsSuccess(List<ProductDetails> skuDetails) {
                if (skuDetails != null && skuDetails.size() > 0) {
                    ProductDetails mProductDetails = skuDetails.get(0);
                    if (mProductDetails != null) {
                        String mPrice = "";
                        for (ProductDetails.PricingPhase item : mProductDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList()) {
                            if (item.getPriceAmountMicros() > 0) {
                                mPrice = item.getFormattedPrice();
                                break;
                            }
                        }
                        if(!TextUtils.isEmpty(mPrice)){
                            // Cached price for the random-month product read by getRandomMonthId.
                            prefs.edit().putString("profile_bill_random_month_price_get", mPrice).apply();
                            prefs.edit().putString("profile_bill_random_month_price_get", mPrice).commit();
                        }
                    }

                    if (callback != null) {
                        App.runOnMainThread(callback::call);
                    }
                }
            }
        });
    }

    /**
     * Rebuilds Purchase objects from the JSON list that onProductPurchased saved, so callers can
     * inspect purchases without asking the store again.
     */
    public static ArrayList getPurchasedList() {
        ArrayList<Purchase> purchaseList = new ArrayList<>();
        String purchasesStr = PrefsStore.getInstance().getString("key_purchased_list", null);

        // A null or empty stored value yields an empty list.
        if (!TextUtils.isEmpty(purchasesStr)) {
            try {
                // Gson reads a list of PurchaseData, each holding the original purchase JSON and
                // its signature.
                List<PurchaseData> list = new Gson().fromJson(purchasesStr, new PurchaseDataListToken().getType());

                for (PurchaseData data : list) {
                    String originalJson = data.getData();
                    String signature = data.getSignature();

                    Purchase purchase = new Purchase(originalJson, signature);
                    purchaseList.add(purchase);
                }
            }catch (Exception e){
                e.printStackTrace();

                PrefsStore.getInstance().putString("key_purchased_list", null);
            }

        }

        return purchaseList;
    }

    /**
     * Same read-or-default pattern as getMonthId, for the random-month product id.
     */
    public static String getRandomMonthId() {
        prefs = App.getAppContext().getSharedPreferences("profile_bill", Context.MODE_MULTI_PROCESS);
        String id = prefs.getString("profile_bill_random_month", null);
        if (id == null) {
            fillDefaultPrefs();
            return prefs.getString("profile_bill_random_month", null);
        }
        return id;
    }

    /**
     * Returns the configured monthly product id. On first use it writes the defaults and then
     * reads them back, so after the first call the result is never null.
     */
    public static String getMonthId() {
        prefs = App.getAppContext().getSharedPreferences("profile_bill", Context.MODE_MULTI_PROCESS);
        String id = prefs.getString("profile_bill_month", null);
        if (id == null) {
            fillDefaultPrefs();
            return prefs.getString("profile_bill_month", null);
        }
        return id;
    }

    public static String getYearId() {
        prefs = App.getAppContext().getSharedPreferences("profile_bill", Context.MODE_MULTI_PROCESS);
        String id = prefs.getString("profile_bill_year", null);
        if (id == null) {
            fillDefaultPrefs();
            return prefs.getString("profile_bill_year", null);
        }
        return id;
    }

    /**
     * Package-private; it reads preferences through App.instance rather than App.getAppContext,
     * but uses the same file and the same default logic.
     */
    static String getDiscountId() {
        prefs = App.instance.getSharedPreferences("profile_bill", Context.MODE_MULTI_PROCESS);
        String id = prefs.getString("profile_discount", null);
        if (id == null) {
            fillDefaultPrefs();
            return prefs.getString("profile_discount", null);
        }
        return id;
    }

    /**
     * Mirrors getMonthPrice: the fetched year price is used first, then the stored fallback, then
     * the defaults.
     */
    public static String getYearPrice() {
        prefs = App.getAppContext().getSharedPreferences("profile_bill", Context.MODE_MULTI_PROCESS);
        String updated = prefs.getString("profile_bill_year_price_get", null);
        if (!TextUtils.isEmpty(updated)) {
            return updated;
        }
        String price = prefs.getString("profile_bill_year_price", null);
        if (price == null) {
            fillDefaultPrefs();
            return prefs.getString("profile_bill_year_price", null);
        }
        return price;
    }

    /**
     * Same flow as subscribeMonth but for the year product; when billing is not initialized it
     * only starts initialization.
     */
    public static void subscribeYear(Activity activity) {
        PendingTask state = (PendingTask) activityStates.get(activity.getClass().getName());
        if (state == null) {
            state = new PendingTask("a1", "a2", null);
            activityStates.put(activity.getClass().getName(), state);
        }
        if (!initialized) {
            initBilling(state.key, state.value, activity, null, null);
        } else {
            // Recorded so that purchase and error events, and reportPurchaseStatus, refer to the
            // year product.
            productId = getYearId();
            state.attempts = 1;
            String advertisingId = DeviceInfo.getAdvertisingId(App.getAppContext());
            String aes = "", md5 = "";
            if (advertisingId != null && !"IDInfoNull".equals(advertisingId)) {
                String encrypted = com.common.statistics.utils.AesUtil.encrypt(advertisingId);
                String encrypted2 = com.common.statistics.utils.AesUtil.encrypt("profileId" + encrypted);
                aes = encrypted.substring(0, Math.min(64, encrypted.length()));
                md5 = encrypted2.substring(0, Math.min(64, encrypted2.length()));
            }
            billingProcessor.subscribe(activity, getYearId(), aes, md5);
        }
    }

    /**
     * Creates the billing processor on the first call and attaches the handler for all purchase,
     * error and connection events; later calls reconnect it and refresh the status and prices.
     * Each call then makes this context the current one and registers a fresh PendingTask for it,
     * with onFail as its action, replacing any entry for the same class.
     */
    public static void initBilling(String key, String value, Context context, Action0 onInitSuccess, Action0 onFail) {
        try {
            // Double-checked locking: the outer test avoids the lock, and the inner one stops two
            // threads from both creating a processor.
            if (null == billingProcessor) {
                synchronized (BillingUtils.class) {
                    if (null == billingProcessor) {
                        billingProcessor = new BillingProcessor(context, new IBillingHandler() {
                            @Override
                            public void onProductPurchased(@NonNull List<Purchase> purchases) {
                                // Converts the delivered purchases into storable PurchaseData
                                // pairs.
                                ArrayList<PurchaseData> purchaseList = new ArrayList<>();
                                for (Purchase purchase : purchases) {
                                    // only purchases in the purchased state are stored
                                    if (purchase.getPurchaseState() != 1) {
                                        continue;
                                    }

                                    String originalJson = purchase.getOriginalJson();
                                    String signature = purchase.getSignature();
                                    PurchaseData data = new com.rensavo.loop.maker.tap.utils.billing.PurchaseData(originalJson, signature);
                                    purchaseList.add(data);
                                }

                                // When no purchase qualifies, the stored list is left as it was
                                // rather than being overwritten with an empty one.
                                if(!purchaseList.isEmpty()){
                                    try {
                                        Gson gson = new Gson();
                                        String jsonStr = gson.toJson(purchaseList);
                                        PrefsStore.getInstance().putString("key_purchased_list", jsonStr);
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }
                                }

                                // Re-queries the store after a purchase, so the subscription
                                // status follows the store's active list rather than the purchase
                                // callback alone.
                                try {
                                    checkSubscribed(billingProcessor, new Action1<Boolean>() {
                                        @Override
                                        public void call(Boolean aBoolean) {
                                            // Sets the active status. It also marks the current
                                            // screen's entry with attempt 2 and posts the action
                                            // of every entry that has one, so it is not only the
                                            // buying screen that reacts.
                                            if (aBoolean) {
                                                SubscriptionStore.getInstance().setSubStatus(3L);

                                                try {
                                                    Iterator<Map.Entry<String, PendingTask>> iterator = activityStates.entrySet().iterator();
                                                    while (iterator.hasNext()) {
                                                        Map.Entry<String, PendingTask> entry = iterator.next();
                                                        PendingTask state = entry.getValue();
                                                        try {
                                                            // If no initBilling call has set the context yet,
                                                            // this throws; the inner catch skips the marking,
                                                            // but the entry's action is still posted.
                                                            if (entry.getKey().equals(BillingUtils.context.getClass().getName())) {
                                                                state.attempts = 2;
                                                            }
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }

                                                        if (state.action != null) {
                                                            new Handler(Looper.getMainLooper()).post(new PendingTaskRunnable(state));
                                                        }
                                                    }
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            } else {
                                                SubscriptionStore.getInstance().setSubStatus(1L);
                                            }
                                        }
                                    });
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                try {
                                    // Finds the entry of the current context so that the success
                                    // event carries that screen's key and value; if none matches,
                                    // both are sent empty.
                                    Iterator<Map.Entry<String, PendingTask>> iterator = activityStates.entrySet().iterator();
                                    PendingTask pendingTask = null;
                                    while (iterator.hasNext()) {
                                        Map.Entry<String, PendingTask> entry = iterator.next();
                                        PendingTask state = entry.getValue();

                                        try {
                                            if (entry.getKey().equals(BillingUtils.context.getClass().getName())) {
                                                pendingTask = state;
                                                break;
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    String k = "";
                                    if (pendingTask != null) {
                                        k = pendingTask.key;
                                    }
                                    String v = "";
                                    if (pendingTask != null) {
                                        v = pendingTask.value;
                                    }
                                    HashMap map = new HashMap();
                                    map.put("status", "pay_ok");
                                    map.put("productid", productId);
                                    map.put("camp", UserManager.getInstance().getCampaign());
                                    // Logged before the subscription re-check above has
                                    // necessarily answered, since that result arrives through a
                                    // callback.
                                    CochavaEventLogger.logEventWithTwoParams("subscribe_page", k, v, "subscribe", "pay_ok");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                // Further purchase handling runs on the shared background
                                // executor, off the billing callback thread.
                                PurchaseTask purchaseTask = new PurchaseTask(0);
                                AppUtils.executor.execute(purchaseTask);
                            }

                            @Override
                            public void onPurchaseHistoryRestored() {
                            }

                            @Override
                            public void onBillingInitialized() {
                                // Set before the check and price load so that subscribe calls made
                                // from now on launch purchases directly.
                                initialized = true;

                                try {
                                    // On first connection the global status is set from the
                                    // store's active subscriptions, active or not.
                                    checkSubscribed(billingProcessor, new Action1<Boolean>() {
                                        @Override
                                        public void call(Boolean aBoolean) {
                                            if(aBoolean){
                                                SubscriptionStore.getInstance().setSubStatus(3L);
                                            }else{
                                                SubscriptionStore.getInstance().setSubStatus(1L);
                                            }
                                        }
                                    });
                                }catch (Exception e){
                                    e.printStackTrace();
                                }

                                // onInitSuccess runs through loadPrices, so it fires once per
                                // price listing that comes back, not at connection time.
                                loadPrices(onInitSuccess);
                            }

                            @Override
                            public void onBillingError(int errorCode, @Nullable Throwable error) {
                                // Error code -1 returns early, so it neither shows a toast nor
                                // logs an event.
                                if (errorCode == -1) {
                                    return;
                                }

                                // Finds the entry of the current context by the same class-name
                                // match as in the purchase path.
                                Iterator<Map.Entry<String, PendingTask>> iterator = activityStates.entrySet().iterator();
                                PendingTask paytaskState = null;
                                while (iterator.hasNext()) {
                                    Map.Entry<String, PendingTask> entry = iterator.next();
                                    PendingTask value2 = entry.getValue();

                                    try {
                                        if (entry.getKey().equals(BillingUtils.context.getClass().getName())) {
                                            paytaskState = value2;
                                            break;
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                String k = paytaskState == null ? "" : paytaskState.key;
                                String v = paytaskState == null ? "" : paytaskState.value;

                                // Only code 1 shows the toast; every other code that gets past the
                                // early return only logs.
                                if (errorCode == 1) {
                                    // Toasts must be shown on the main thread, so the toast is
                                    // shown directly when already there and posted otherwise.
                                    if (Looper.myLooper() == Looper.getMainLooper()) {
                                        Toast.makeText(App.getAppContext(), "Payment fail, please try again.", Toast.LENGTH_LONG).show();
                                    } else {
                                        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(App.getAppContext(), "Payment fail, please try again.", Toast.LENGTH_LONG).show());
                                    }
                                }

                                try {
                                    HashMap map = new HashMap();
                                    map.put("status", "pay_fail");
                                    map.put("productid", productId);
                                    map.put("camp", UserManager.getInstance().getCampaign());
                                    CochavaEventLogger.logEventWithTwoParams("subscribe_page", k, v, "subscribe", "pay_fail");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onBillingDisconnected() {
                                // Cleared so that the next subscribe call goes back through
                                // initBilling instead of using a dropped connection.
                                initialized = false;
                            }
                        });
                    }
                }
            } else {
                // Reconnects the existing processor, for example after releaseActivity released
                // it; the handler attached at creation keeps receiving the events.
                billingProcessor.init(context);

                try {
                    // This branch refreshes the status and prices at once instead of waiting for
                    // onBillingInitialized.
                    checkSubscribed(billingProcessor, new Action1<Boolean>() {
                        @Override
                        public void call(Boolean aBoolean) {
                            if(aBoolean){
                                SubscriptionStore.getInstance().setSubStatus(3L);
                            }else{
                                SubscriptionStore.getInstance().setSubStatus(1L);
                            }
                        }
                    });
                }catch (Exception e){
                    e.printStackTrace();
                }

                loadPrices(onInitSuccess);
            }

            // Set after the processor work, so during this call the callbacks may still match the
            // previous context.
            BillingUtils.context = context;
            // Replaces any entry for this class, resetting attempts to the PendingTask default and
            // dropping the placeholder from the subscribe methods.
            PendingTask state = new PendingTask(key, value, onFail);
            activityStates.put(context.getClass().getName(), state);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes each missing id or price from built-in defaults and leaves existing values alone. It
     * reads the static prefs field, so callers must assign it first, as every getter here does.
     */
    public static void fillDefaultPrefs() {
        // Empty values count as missing here, unlike in the getters, which only treat null as
        // missing.
        if (TextUtils.isEmpty(prefs.getString("profile_bill_month", null))) {
            prefs.edit().putString("profile_bill_month", "20220530month1299").commit();
        }
        if (TextUtils.isEmpty(prefs.getString("profile_bill_year", null))) {
            prefs.edit().putString("profile_bill_year", "20220530year4699").commit();
        }
        if (TextUtils.isEmpty(prefs.getString("profile_bill_year_price", null))) {
            prefs.edit().putString("profile_bill_year_price", "$46.99").commit();
        }
        if (TextUtils.isEmpty(prefs.getString("profile_bill_month_price", null))) {
            prefs.edit().putString("profile_bill_month_price", "$12.99").commit();
        }
        if (TextUtils.isEmpty(prefs.getString("profile_discount", null))) {
            prefs.edit().putString("profile_discount", "20210624year1699").commit();
        }
        if (TextUtils.isEmpty(prefs.getString("profile_bill_discount_price", null))) {
            prefs.edit().putString("profile_bill_discount_price", "$16.99").commit();
        }
        if (TextUtils.isEmpty(prefs.getString("profile_bill_random_month", null))) {
            prefs.edit().putString("profile_bill_random_month", "20220719monthfreetrial1299").commit();
        }
        if (TextUtils.isEmpty(prefs.getString("profile_bill_random_month_price", null))) {
            prefs.edit().putString("profile_bill_random_month_price", "$12.99").commit();
        }
    }

    /**
     * Ends a screen's billing session in a fixed order: report first while its entry still exists,
     * then remove the entry, then release the shared processor.
     */
    public static void releaseActivity(Activity activity) {
        try {
            // Must come before the removal below, because reportPurchaseStatus returns early when
            // the screen has no entry.
            reportPurchaseStatus(activity);

            try {
                // Class names are unique keys, so at most one entry matches and the loop stops at
                // it; removing through the iterator avoids a concurrent-modification error.
                Iterator iterator = activityStates.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, PendingTask> entry = (Map.Entry) iterator.next();
                    if (activity.getClass().getName().equals(entry.getKey())) {
                        iterator.remove();
                        break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The processor object is kept after release, so the next initBilling takes the
            // reconnect branch.
            if (billingProcessor != null) {
                billingProcessor.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends one statistics record for the screen, chosen by how far its purchase got according to
     * the attempt counter.
     */
    public static void reportPurchaseStatus(Activity activity) {
        PendingTask state = (PendingTask) activityStates.get(activity.getClass().getName());
        // Screens with no entry, or with an empty key, send nothing.
        if (state == null) {
            return;
        }
        if (TextUtils.isEmpty(state.key)) {
            return;
        }
        // With no product chosen yet, the record is attributed to the year product.
        if (TextUtils.isEmpty(productId)) {
            productId = getYearId();
        }

        // Looks in the locally stored purchases for one that covers the product; a parse or lookup
        // error leaves it null.
        Purchase targetPurchase = null;
        try {
            for(Purchase purchase : (List<Purchase>) getPurchasedList()){
                List<String> skus = purchase.getSkus();
                if(skus.contains(productId)){
                    targetPurchase = purchase;
                    break;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        // Attempt 0 means no purchase was launched and sends an "I" record; attempt 1 means a
        // purchase was launched and sends a "C" record.
        if (state.attempts == 0) {
            StatUploader.saveRecordWithDefaults(state.key, activity, "I", "google", "subscription", productId);
        } else if (state.attempts == 1) {
            StatUploader.saveRecordWithDefaults(state.key, activity, "C", "google", "subscription", productId);
        } else {
            // Attempt 2, set after a confirmed subscription, schedules SubscribeTask 2000 ms later
            // with the matched order id and purchase token, or with empty strings when no stored
            // purchase matched.
            App.postDelayed(new SubscribeTask(activity, state.key, productId, targetPurchase == null ? "" : targetPurchase.getOrderId(),
                    targetPurchase == null ? "" : targetPurchase.getPurchaseToken()), 2000L);
        }
    }

}
