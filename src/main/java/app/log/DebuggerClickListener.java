/*
 * Serves either as a billing consume-success listener or as a click listener for a debugger list.
 * Each role forwards its three stored references and the callback arguments to a static helper.
 * The two constructors fill the fields differently, so each constructor prepares the object for
 * exactly one role.
 */
package app.log;

import com.android.billingclient.api.Purchase;
import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.ConsumeSuccessListener;
import com.anjlab.android.iab.v3.PurchaseSuccessListener;
import com.applovin.impl.mediation.debugger.ui.d.a_2;
import com.applovin.impl.mediation.debugger.ui.d.c;
import com.applovin.impl.mediation.debugger.ui.d.d;
import com.applovin.impl.sdk.o;

import java.util.ArrayList;
import java.util.List;

public final class DebuggerClickListener implements ConsumeSuccessListener, d.a_2 {
    public final Object ccpaClickListener;
    public final List creditsList;
    public final Object subscriptionsList;

    @Override
    public final void onClick(a_2 waterfallKeywordsModel, c item) {
        // Works only for instances built with the second constructor, where ccpaClickListener
        // holds the debugger screen object; otherwise the cast fails.
        com.applovin.impl.mediation.debugger.ui.a.d.OooO0O0((com.applovin.impl.mediation.debugger.ui.a.d) this.ccpaClickListener, this.creditsList, (o) this.subscriptionsList, waterfallKeywordsModel, item);
    }

    @Override // com.anjlab.android.iab.v3.ConsumeSuccessListener
    public final void onConsumeResponse(Purchase purchase, String str) {
        // creditsList is passed first and ccpaClickListener second, which puts the two lists back
        // in the order the first constructor received them.
        BillingProcessor.OooOO0O(this.creditsList, (List) this.ccpaClickListener, (PurchaseSuccessListener) this.subscriptionsList, purchase, str);
    }

    /**
     * The first list goes into creditsList and the second into ccpaClickListener, matching the
     * order onConsumeResponse forwards them.
     */
    public DebuggerClickListener(ArrayList list, ArrayList obj, PurchaseSuccessListener listener) {
        this.creditsList = list;
        this.ccpaClickListener = obj;
        this.subscriptionsList = listener;
    }

    public DebuggerClickListener(com.applovin.impl.mediation.debugger.ui.a.d obj, List list, o appLovinSdkCore) {
        this.ccpaClickListener = obj;
        this.creditsList = list;
        this.subscriptionsList = appLovinSdkCore;
    }
}
