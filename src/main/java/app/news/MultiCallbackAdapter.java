/*
 * Routes callbacks from several unrelated interfaces through one object that holds a single
 * untyped target. Each override casts that target to the type it needs, so an instance works only
 * for the interface that matches what it was built with; any other call throws ClassCastException.
 * Most overrides just forward to the target. onPaidEvent does the real work: it reports ad
 * revenue, logs it, saves a stat record and notifies the request's ad callback.
 */
package app.news;

import com.rensavo.loop.maker.tap.ui.activity.more.news.adapter.NewsAdapter;
import com.common.statistics.api.StatManager;
import com.common.statistics.constant.PlatformName;
import com.common.statistics.constant.PlatformType;
import com.common.statistics.platform.base.BaseAdUtils;
import com.common.statistics.platform.full.FullAdmobLoadCallback;
import com.common.statistics.utils.AdStatUtils;
import com.common.statistics.utils.L;
import com.common.statistics.utils.StatUploader;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.smaato.sdk.banner.ad.BannerAdLoaderPlugin;
import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.flow.Action0;
import com.smaato.sdk.core.util.fi.Predicate;

import java.util.concurrent.CountDownLatch;

import crypto.StringDecoder;

// One callback object for several interfaces; the target's type depends on which one is used.
public final class MultiCallbackAdapter implements NewsAdapter.ItemListener, OnPaidEventListener, SQLiteEventStore.OooO0OO_2, Deferred.DeferredHandler, Predicate, Action0 {
    /**
     * Set once at construction and never checked; its runtime type decides which methods can run
     * without a cast failure.
     */
    public final Object target;

    public MultiCallbackAdapter(Object target) {
        this.target = target;
    }

    @Override
    public Object OooO00o() {
        // Casts the target to SchemaManager and returns its writable database as a plain Object.
        return ((SchemaManager) target).getWritableDatabase();
    }

    @Override
    public void handle(Provider provider) {
        // Passes the target and the supplied provider to the static helper on
        // CrashlyticsNativeComponentDeferredProxy.
        CrashlyticsNativeComponentDeferredProxy.OooO00o(((CrashlyticsNativeComponentDeferredProxy) target), provider);
    }

    /**
     * Releases one count of the target latch, so threads waiting on it resume once the count
     * reaches zero.
     */
    @Override
    public void invoke() {
        ((CountDownLatch) target).countDown();
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        FullAdmobLoadCallback callback = (FullAdmobLoadCallback) target;
        StatManager.getInstance().getStatisticsApi().onAdRevenueCall(adValue);
        // revenue is reported in micros
        double revenue = adValue.getValueMicros() / 1E06;
        // The logged and saved revenue is the converted double; for example, 1,500,000 micros
        // becomes 1.5.
        L.log(StringDecoder.decode(-2567918726307927915L) + String.valueOf(revenue));
        AdStatUtils.update();
        // The ad details for the saved record come from the BaseAdUtils held in the callback's
        // admob field.
        BaseAdUtils utils = callback.admob;
        StatUploader.saveRecord(utils.activity, utils.senseName,
                StringDecoder.decode(-2567918855156946795L), PlatformName.getName(utils.adsStatus.name),
                PlatformType.getName(utils.adsStatus.type), utils.adid, String.valueOf(revenue));
        // The show notification is sent only when the request carries an ads callback; the revenue
        // record is saved either way.
        if (utils.request.getAdsCallback() != null) {
            utils.request.getAdsCallback().onAdShow(utils.adsStatus, utils.senseName, utils.adid);
        }
    }

    @Override
    public boolean test(Object value) {
        // Casts the target to BannerAdLoaderPlugin and the tested value to AdFormat, so a value of
        // any other type throws ClassCastException.
        return BannerAdLoaderPlugin.OooO00o(((BannerAdLoaderPlugin) target), (AdFormat) value);
    }
}
