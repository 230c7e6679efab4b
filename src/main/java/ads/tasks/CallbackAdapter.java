/*
 * Wraps one target object so it can be handed to several callback APIs. Each interface method
 * casts target to the type it expects and works on it, so an instance must be used only through
 * the method that matches its target, or the cast throws ClassCastException. The kind field is
 * read only by test, where it picks one of three predicates; every other method ignores it. The
 * onPaidEvent path turns an ad's paid value into revenue, impression and record reports for the
 * target NativeAdmob.
 */
package ads.tasks;

import android.widget.TextView;

import com.rensavo.loop.maker.tap.ui.activity.random_lottery.activity.RandomSubActivity;
import com.common.statistics.api.DestroyedActivityLog;
import com.common.statistics.api.StatManager;
import com.common.statistics.constant.PlatformName;
import com.common.statistics.constant.PlatformType;
import com.common.statistics.platform.nativead.NativeAdmob;
import com.common.statistics.utils.L;
import com.common.statistics.utils.ClickTracker;
import com.common.statistics.utils.StatUploader;
import com.common.statistics.utils.action.Action0;
import com.github.dranorix.activity.FestivalActivity;
import com.github.dranorix.utils.action.MiddleAction1;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.util.fi.Predicate;
import com.smaato.sdk.interstitial.ad.InterstitialAdLoaderPlugin;
import com.smaato.sdk.video.vast.model.Tracking;
import com.smaato.sdk.video.vast.tracking.VastEventTracker;

import java.util.concurrent.CountDownLatch;

import ads.crypto.StringDecoder;

public final class CallbackAdapter implements Action0, OnPaidEventListener, MiddleAction1, Continuation, Predicate {
    public final int kind;
    public final Object target;

    /**
     * Argument order is target first, then kind; kind only matters when the instance is used as a
     * Predicate.
     */
    public CallbackAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // com.common.statistics.utils.action.Action0
    public final void call() {
        // Rebuilds the price label from the activity's spannable; while priceText is still null,
        // buildPriceSpannable is not called at all.
        RandomSubActivity randomSubActivity = (RandomSubActivity) this.target;
        TextView priceText = randomSubActivity.priceText;
        if (priceText != null) {
            priceText.setText(randomSubActivity.buildPriceSpannable());
        }
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        // The latch and the finished task go to Utils.OooO0OO, and its return value becomes the
        // continuation result.
        return Utils.OooO0OO((CountDownLatch) this.target, task);
    }

    @Override // com.smaato.sdk.core.util.fi.Predicate
    public boolean test(Object obj) {
        // Kind 4 tests string equality with target as the receiver, so a null target throws while
        // a null obj just yields false; kind 5 and every other value delegate to static helpers
        // with target as the first argument.
        switch (this.kind) {
            case 4:
                return ((String) this.target).equals((String) obj);
            case 5:
                return InterstitialAdLoaderPlugin.OooO00o((InterstitialAdLoaderPlugin) this.target, (AdFormat) obj);
            default:
                return VastEventTracker.OooO0OO((VastEventTracker) this.target, (Tracking) obj);
        }
    }

    @Override // com.github.dranorix.utils.action.MiddleAction1
    public void call(Object obj) {
        FestivalActivity festivalActivity = (FestivalActivity) this.target;
        // The value is stored before bindPlanViews so the rebind sees it;
        // MultiTaskHandler.call(Object) does the same for secondPlanValue.
        festivalActivity.firstPlanValue = (String) obj;
        festivalActivity.bindPlanViews();
    }

    @Override // com.google.android.gms.ads.OnPaidEventListener
    public void onPaidEvent(AdValue adValue) {
        NativeAdmob nativeAdmob = (NativeAdmob) this.target;
        // Revenue is reported before the destroyed-activity check, so it is sent even when the
        // record and onAdShow below are skipped.
        StatManager.getInstance().getStatisticsApi().onAdRevenueCall(adValue);
        // Micros to whole units: 1,250,000 micros gives 1.25, which is also the string saved with
        // the record.
        double valueMicros = adValue.getValueMicros() / 1000000.0d;
        L.log(StringDecoder.decode(-2567938813869971307L) + valueMicros);
        ClickTracker.recordAdImpression();
        // A destroyed activity stops here: only its class name is logged, with no saved record and
        // no onAdShow.
        if (nativeAdmob.activity.isDestroyed()) {
            DestroyedActivityLog.log(-2567938947013957483L, nativeAdmob.activity.getClass().getName());
            return;
        }
        StatUploader.saveRecord(nativeAdmob.activity, nativeAdmob.senseName, StringDecoder.decode(-2567938977078728555L), PlatformName.getName(nativeAdmob.adsStatus.name), PlatformType.getName(nativeAdmob.adsStatus.type), nativeAdmob.adid, String.valueOf(valueMicros));
        // onAdShow fires only when the request carries a callback, and only after the record has
        // been saved.
        if (nativeAdmob.request.getAdsCallback() != null) {
            nativeAdmob.request.getAdsCallback().onAdShow(nativeAdmob.adsStatus, nativeAdmob.senseName, nativeAdmob.adid);
        }
    }
}
