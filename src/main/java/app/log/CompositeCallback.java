/*
 * Bundles three references and serves as one of five callback types. Each callback method casts
 * the fields to its own types and passes them, plus any callback argument, to a static helper. The
 * field names do not describe the contents. For the scheduler section they hold a scheduler,
 * transport context and event. For the blocking action they hold an atomic reference, supplier and
 * latch, and for purchase acknowledgement two lists and a success listener. An instance works only
 * for the callback matching how it was built; any other callback fails on its casts.
 */
package app.log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.anjlab.android.iab.v3.AcknowledgePurchaseSuccessListener;
import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.PurchaseSuccessListener;
import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.a.b;
import com.applovin.exoplayer2.c.h;
import com.applovin.exoplayer2.l.p;
import com.applovin.exoplayer2.v;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.o0OoOo0_2;
import com.smaato.sdk.banner.widget.BlockingUtils;
import com.smaato.sdk.core.flow.Action0;
import com.smaato.sdk.core.util.fi.NullableSupplier;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public final class CompositeCallback implements AcknowledgePurchaseSuccessListener, SuccessContinuation, p.a_2,
        SynchronizationGuard.CriticalSection, Action0 {
    public final Object dispatchers;
    public final Object listeners;
    public final Object timeline;

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        // Runs as the guard's critical section, and the helper's return value is passed back
        // through the guard to the caller.
        return DefaultScheduler.OooO0O0((DefaultScheduler) this.dispatchers, (TransportContext) this.listeners, (EventInternal) this.timeline);
    }

    @Override // com.smaato.sdk.core.flow.Action0
    public final void invoke() {
        // Takes no argument, so every value the helper needs comes from the fields: the reference,
        // the supplier and the latch.
        BlockingUtils.OooO00o((AtomicReference) this.dispatchers, (NullableSupplier) this.listeners, (CountDownLatch) this.timeline);
    }

    @Override // com.anjlab.android.iab.v3.AcknowledgePurchaseSuccessListener
    public final void onAcknowledgePurchaseSuccess(Purchase purchase, BillingResult billingResult) {
        // The two lists are passed in field order, followed by the success listener and then the
        // callback's purchase and result.
        BillingProcessor.OooO0OO((List) this.dispatchers, (List) this.listeners, (PurchaseSuccessListener) this.timeline, purchase, billingResult);
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task then(Object obj) {
        // The continuation's success value is cast to String and passed as the last argument, and
        // the helper's Task becomes the next step of the chain.
        return FirebaseMessaging.OooO00o((FirebaseMessaging) this.dispatchers, (String) this.listeners, (o0OoOo0_2.OooO00o_2) this.timeline, (String) obj);
    }

    @Override
    public final void invoke(Object obj) {
        // The one-argument invoke forwards the incoming object as the fourth helper argument,
        // after the three field values.
        a_2.OooO0oO((b.a_2) this.dispatchers, (v) this.listeners, (h) this.timeline, (b) obj);
    }

    /**
     * Fields are filled in argument order, which the casts in every callback method rely on.
     */
    public CompositeCallback(Object first, Object second, Object third) {
        this.dispatchers = first;
        this.listeners = second;
        this.timeline = third;
    }
}
