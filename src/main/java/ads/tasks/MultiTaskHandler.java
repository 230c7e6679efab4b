/*
 * Wraps one target object for six callback interfaces, with no kind field: every method casts
 * target to its own expected type, so each instance serves only the interface whose target it
 * holds and any other call throws ClassCastException. The targets handled are a RandomSubActivity
 * to finish, an AnalyticsDeferredProxy for breadcrumb registration, an InterstitialAdLoaderPlugin
 * predicate, a TaskCompletionSource continuation, a Closeable to close, and a FestivalActivity
 * plan value.
 */
package ads.tasks;

import com.rensavo.loop.maker.tap.App;
import com.rensavo.loop.maker.tap.ui.activity.random_lottery.activity.RandomSubActivity;
import com.common.statistics.utils.action.Action0;
import com.github.dranorix.activity.FestivalActivity;
import com.github.dranorix.utils.action.MiddleAction1;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.util.fi.CheckedRunnable;
import com.smaato.sdk.core.util.fi.Predicate;
import com.smaato.sdk.interstitial.ad.InterstitialAdLoaderPlugin;

import java.io.Closeable;
import java.io.IOException;

public final class MultiTaskHandler implements Action0, MiddleAction1, BreadcrumbSource, Continuation, CheckedRunnable, Predicate {
    public final Object target;

    public MultiTaskHandler(Object obj) {
        this.target = obj;
    }

    @Override // com.common.statistics.utils.action.Action0
    public final void call() {
        RandomSubActivity randomSubActivity = (RandomSubActivity) this.target;
        int i = RandomSubActivity.defaultFlags;
        // The screen is closed only once the app reports VIP status; otherwise the call does
        // nothing.
        if (App.isVipStatus()) {
            randomSubActivity.finish();
        }
    }

    @Override // com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource
    public void registerBreadcrumbHandler(BreadcrumbHandler breadcrumbHandler) {
        AnalyticsDeferredProxy.OooO0OO((AnalyticsDeferredProxy) this.target, breadcrumbHandler);
    }

    @Override // com.smaato.sdk.core.util.fi.Predicate
    public boolean test(Object obj) {
        // Same check as CallbackAdapter.test with kind 5.
        return InterstitialAdLoaderPlugin.OooO00o((InterstitialAdLoaderPlugin) this.target, (AdFormat) obj);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        return Utils.OooO00o((TaskCompletionSource) this.target, task);
    }

    /**
     * An IOException from close propagates to the caller, which CheckedRunnable permits.
     */
    @Override // com.smaato.sdk.core.util.fi.CheckedRunnable
    public void run() throws IOException {
        ((Closeable) this.target).close();
    }

    @Override // com.github.dranorix.utils.action.MiddleAction1
    public void call(Object obj) {
        FestivalActivity festivalActivity = (FestivalActivity) this.target;
        // Counterpart of CallbackAdapter.call(Object): this one sets secondPlanValue before the
        // same rebind.
        festivalActivity.secondPlanValue = (String) obj;
        festivalActivity.bindPlanViews();
    }
}
