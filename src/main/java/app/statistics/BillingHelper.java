/*
 * Looks up a subscription's display price and starts a subscription purchase, using the shared
 * state in BillingUtils. Both methods first make sure billing is set up through
 * BillingUtils.initBilling, passing the caller's success and failure actions wrapped in callback
 * objects. querySubscriptionDetails gives a PriceListener to the billing processor, so the price
 * reaches the caller's action asynchronously. purchaseSubscription adds the product id to a
 * comma-separated preference list and keeps one PendingTask per activity class in
 * BillingUtils.activityStates. It then subscribes with identifiers derived from the advertising
 * id. If billing is not yet initialized, a purchase only starts setup, shows a toast and returns.
 */
package app.statistics;

import app.callback.ActivityCallback;
import app.callback.CallbackDispatcher;
import app.callback.ResultCallback;
import app.callbacks3.PrefsStore;
import app.festival.DeviceInfo;

import android.app.Activity;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.applovin.exoplayer2.a.o0000O00_2;
import com.applovin.exoplayer2.i.OooO00o_2;
import com.rensavo.loop.maker.tap.App;
import com.rensavo.loop.maker.tap.utils.billing.BillingUtils;
import com.rensavo.loop.maker.tap.utils.billing.PendingTask;
import com.common.statistics.utils.AesUtil;
import com.github.dranorix.utils.action.MiddleAction0;
import com.github.dranorix.utils.action.MiddleAction1;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

public final class BillingHelper
{
    public
    void querySubscriptionDetails(
            Activity activity,
            String   productId,
            @NonNull MiddleAction1<String> action,
            String key1,
            String key2,
            MiddleAction0 successAction,
            MiddleAction0 failureAction)
    {
        PriceListener  listener     = new PriceListener(action);
        // Both actions pass through requireNonNull before anything else runs, so a null action
        // throws NullPointerException even when productId is empty.
        ActivityCallback successCallback = new ActivityCallback(Objects.requireNonNull(successAction), 4);
        o0000O00_2 failureCallback = new o0000O00_2(Objects.requireNonNull(failureAction), 5);
        SharedPreferences preferences = BillingUtils.prefs;
        // A null or empty product id returns here, before billing is initialized or any query is
        // made.
        if (TextUtils.isEmpty(productId)) return;
        if (!BillingUtils.initialized)
        {
            BillingUtils.initBilling(key1, key2, activity, successCallback, failureCallback);
        }

        try
        {
            // An exception from the query is printed and swallowed, so the action is then never
            // called and the caller gets no signal.
            BillingUtils.billingProcessor.getSubscriptionListingDetails(productId, listener);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public
    void purchaseSubscription(
            Activity activity,
            String productId,
            String key1,
            String key2,
            MiddleAction0 successAction,
            MiddleAction0 failureAction)
    {
        // The purchase is not queued while billing starts up, so the caller has to invoke this
        // method again once initialization has finished.
        if (!BillingUtils.initialized)
        {
            OooO00o_2 successCallback = new OooO00o_2(Objects.requireNonNull(successAction), 4);
            BillingUtils.initBilling(key1, key2, activity, successCallback, new com.applovin.exoplayer2.e.b.OooO00o_2(Objects.requireNonNull(failureAction), 3));
            Toast.makeText(activity, "Billing System is busy, Please wait a moment.", Toast.LENGTH_SHORT).show();
            return;
        }

        ResultCallback successCallback = new ResultCallback(Objects.requireNonNull(successAction), 3);
        CallbackDispatcher failureCallback = new CallbackDispatcher(Objects.requireNonNull(failureAction), 2);
        if (TextUtils.isEmpty(productId)) return;
        PrefsStore sp  = PrefsStore.getInstance();
        // The preference holds every product id passed here as one comma-separated string: with
        // "a,b" stored, buying "c" stores "a,b,c".
        String     ids = sp.getString("key_web_subscribe_id", "");
        if (TextUtils.isEmpty(ids))
        {
            sp.getInstance().putString("key_web_subscribe_id", productId);
        }
        else if (!ids.contains(productId))
        {
            // The contains check above tests substrings, so an id that appears inside a stored id,
            // such as "sub" inside "sub_year", is not appended.
            String[]                 id  = ids.split(",");
            ArrayList<String>        al  = new ArrayList<>(Arrays.asList(id));
            al.add(productId);
            StringBuilder sb = new StringBuilder();
            // Rejoins the ids with a comma between entries and none at the end.
            for (int i = 0; i < al.size(); i++)
            {
                if (i != 0)
                {
                    sb.append(",");
                }
                sb.append(al.get(i));
            }
            sp.getInstance().putString("key_web_subscribe_id", sb.toString());
        }

        // The task is keyed by activity class name, so all instances of one activity class share a
        // single PendingTask, which is created on the first purchase.
        PendingTask purchaseTask = (PendingTask) BillingUtils.activityStates.get(activity.getClass().getName());
        if (purchaseTask == null)
        {
            purchaseTask = new PendingTask("a1", "a2", null);
            BillingUtils.activityStates.put(activity.getClass().getName(), purchaseTask);
        }

        if (!BillingUtils.initialized)
        {
            BillingUtils.initBilling(key1, key2, activity, successCallback, failureCallback);
        }
        else
        {
            // The chosen product id goes into shared BillingUtils state and the task's attempts
            // count is set to 1 before subscribing.
            BillingUtils.productId = productId;


            purchaseTask.attempts = 1;
            String  profileId = "";
            String  externalId = DeviceInfo.getAdvertisingId(App.getAppContext());
            // A null advertising id, or one equal to the fixed sentinel text, counts as
            // unavailable, and then both identifiers are empty strings.
            boolean ide        = (externalId == null || "IDInfoNull".equals(externalId));
            if (!ide)
            {
                // The profile id is built from the already encrypted external id, so these two
                // lines must stay in this order; both results are then cut to at most 64
                // characters, so a 90-character cipher text keeps only its first 64.
                externalId = AesUtil.encrypt(externalId);
                profileId = AesUtil.encrypt("profileId" + externalId);
                externalId = externalId.substring(0, Math.min(64, externalId.length()));
                profileId = profileId.substring(0, Math.min(64, profileId.length()));
            }
            else
            {
                externalId = "";
            }
            BillingUtils.billingProcessor.subscribe(activity, productId, externalId, profileId);
        }
    }
}
