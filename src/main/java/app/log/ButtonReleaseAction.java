/*
 * Keeps three untyped references and reuses them for three unrelated callbacks. Each callback
 * casts the fields to the types it needs and forwards them to a static helper. As an Action0 it
 * drops a pad button from its activity's page map and dims the view once no buttons remain. As an
 * event-store function it forwards a cursor, and as a consume listener it forwards a billing
 * result. The casts succeed only for the role the constructor arguments were chosen for, so each
 * instance serves a single role.
 */
package app.log;

import android.database.Cursor;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.ConsumeSuccessListener;
import com.rensavo.loop.maker.tap.ui.activity.pad.PadActivity;
import com.rensavo.loop.maker.tap.ui.activity.pad.views.PadButton;
import com.common.statistics.utils.action.Action0;
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

import java.util.HashMap;
import java.util.Map;

public final class ButtonReleaseAction implements ConsumeResponseListener, Action0, SQLiteEventStore.Function {
    public final Object activity;
    public final Object button;
    public final Object key;

    @Override // com.common.statistics.utils.action.Action0
    public final void call() {
        PadActivity padActivity = (PadActivity) this.activity;
        Integer num = (Integer) this.key;
        PadButton padButton = (PadButton) this.button;
        HashMap<Integer, PadButton> hashMap = padActivity.pageButtons;
        // The identity check removes the entry only while the key still maps to this exact button,
        // so a newer button stored under the same key stays in place.
        if (hashMap.containsKey(num) && hashMap.get(num) == padButton) {
            hashMap.remove(num);
        }
        // Dims to 0.4 alpha only when both the page map and the active-button collection are
        // empty; otherwise alpha is left unchanged.
        if (hashMap.size() == 0 && padActivity.activeButtons.size() == 0) {
            padActivity.dimView.setAlpha(0.4F);
        }
    }

    @Override
    public final Object apply(Object obj) {
        // In this role, activity holds the event store, key the map and button the metrics
        // builder; the cursor argument is passed last.
        return SQLiteEventStore.Oooo000((SQLiteEventStore) this.activity, (Map) this.key, (ClientMetrics.Builder) this.button, (Cursor) obj);
    }

    @Override // com.android.billingclient.api.ConsumeResponseListener
    public final void onConsumeResponse(BillingResult billingResult, String str) {
        BillingProcessor.OooO00o((BillingProcessor) this.activity, (ConsumeSuccessListener) this.key, (Purchase) this.button, billingResult, str);
    }

    /**
     * The argument order differs from the field order: the second argument becomes key and the
     * third becomes button.
     */
    public ButtonReleaseAction(Object first, Object second, Object third) {
        this.activity = first;
        this.key = second;
        this.button = third;
    }
}
