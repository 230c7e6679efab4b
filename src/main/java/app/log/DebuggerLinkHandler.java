/*
 * Implements three callbacks on one object: launching a URL through a link resolver, reporting a
 * purchase acknowledgement, and handling a debugger list click. Each method casts the same three
 * fields to different types and passes them, with its callback arguments, to a static helper.
 * Which method can run without a ClassCastException depends on what was given to the constructor.
 */
package app.log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.anjlab.android.iab.v3.AcknowledgePurchaseSuccessListener;
import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.PurchaseSuccessListener;
import com.applovin.impl.mediation.debugger.ui.d.a_2;
import com.applovin.impl.mediation.debugger.ui.d.c;
import com.applovin.impl.mediation.debugger.ui.d.d;
import com.applovin.impl.sdk.o;
import com.smaato.sdk.core.deeplink.LinkResolverFromApi30On;
import com.smaato.sdk.core.deeplink.UrlLauncher;
import com.smaato.sdk.core.framework.SomaApiContext;

import java.lang.ref.WeakReference;
import java.util.List;

public final class DebuggerLinkHandler implements AcknowledgePurchaseSuccessListener, d.a_2, UrlLauncher {
    public final Object apiContext;
    public final Object response;
    public final Object timeoutHandler;

    @Override // com.smaato.sdk.core.deeplink.UrlLauncher
    public final void launchUrl(WeakReference weakReference, Runnable runnable, Runnable runnable2) {
        // For URL launching, response holds the resolver, timeoutHandler the URL string and
        // apiContext the API context. The weak reference and both runnables are passed on
        // unchanged.
        LinkResolverFromApi30On.OooO0o0((LinkResolverFromApi30On) this.response, (String) this.timeoutHandler, (SomaApiContext) this.apiContext, weakReference, runnable, runnable2);
    }

    @Override // com.anjlab.android.iab.v3.AcknowledgePurchaseSuccessListener
    public final void onAcknowledgePurchaseSuccess(Purchase purchase, BillingResult billingResult) {
        // For this role, response and timeoutHandler must both be lists and apiContext the
        // purchase success listener.
        BillingProcessor.OooO0O0((List) this.response, (List) this.timeoutHandler, (PurchaseSuccessListener) this.apiContext, purchase, billingResult);
    }

    @Override
    public final void onClick(a_2 waterfallKeywordsModel, c item) {
        // For a click, response must hold the debugger screen object and apiContext the model
        // passed as the third helper argument.
        com.applovin.impl.mediation.debugger.ui.a.c.OooO00o((com.applovin.impl.mediation.debugger.ui.a.c) this.response, (o) this.timeoutHandler, (com.applovin.impl.mediation.debugger.b.a.a_2) this.apiContext, waterfallKeywordsModel, item);
    }

    /**
     * Constructor arguments fill response, timeoutHandler and apiContext in that order, which is
     * not the order the fields are declared.
     */
    public DebuggerLinkHandler(Object first, Object second, Object third) {
        this.response = first;
        this.timeoutHandler = second;
        this.apiContext = third;
    }
}
