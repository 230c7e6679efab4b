/*
 * Runs one of several deferred actions, picked by an integer kind and applied to one untyped
 * target object, so callers can post different work as the same Runnable. The constructor only
 * stores the pair. run casts the target to the type its kind expects, so a mismatched target
 * throws ClassCastException. Kinds 2, 3 and 4 share one pattern. They do nothing when the
 * statistics API is absent, and hand the request back to the loader when the ad id is empty.
 * Otherwise they load at once if the SDK is already initialised, or initialise it with a callback
 * that holds the target.
 */
package app.callback;

import android.text.TextUtils;

import com.rensavo.loop.maker.tap.ui.activity.lesson.LessonListActivity;
import com.rensavo.loop.maker.tap.ui.dialog.LoadingDialog;
import com.rensavo.loop.maker.tap.ui.fragment.music.ShareVideoDialog;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize;
import com.bytedance.sdk.openadsdk.api.init.PAGConfig;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest;
import com.common.statistics.api.StatManager;
import com.common.statistics.platform.banner.BannerPangle;
import com.common.statistics.platform.banner.BannerPangleHolder;
import com.common.statistics.platform.banner.PangleInitCallback;
import com.common.statistics.platform.full.FullVungle;
import com.common.statistics.platform.nativead.AdLoadListener;
import com.common.statistics.platform.nativead.NativePangleInitCallback;
import com.common.statistics.platform.nativead.NativePangle;
import com.common.statistics.utils.L;
import com.github.mitefen.banner.BannerUnity;
import com.github.mitefen.nativead.NativeVerizon;
import com.inmobi.media.c0;
import com.inmobi.media.s0;
import com.inmobi.unifiedId.InMobiUnifiedIdInterface;
import com.inmobi.unifiedId.InMobiUnifiedIdService;
import com.smaato.sdk.banner.widget.BannerView;
import com.vungle.warren.Vungle;

import ads.crypto.StringDecoder;
import kotlin.jvm.functions.Function0;

import java.util.Date;
import java.util.HashMap;

public final class AdLoadTask implements Runnable {
    /**
     * Selects the branch in run. Values 0 to 9 have their own cases, and any other value falls to
     * the default branch, which expects a BannerView.
     */
    public final int kind;
    /**
     * Its runtime type must match kind: LessonListActivity for 0, LoadingDialog for 1,
     * BannerPangle for 2, FullVungle for 3, NativePangle for 4, and so on.
     */
    public final Object target;

    public AdLoadTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((LessonListActivity) target).fullUtils.show();
                return;
            case 1:
                int mode = ShareVideoDialog.MODE_DEFAULT;
                ((LoadingDialog) target).dismissSafely();
                return;
            case 2:
                BannerPangle bannerPangle = (BannerPangle) target;
                // On a null target this throws NullPointerException before any SDK work starts.
                bannerPangle.getClass();
                // Without the statistics API there is no app id for the config, so the request is
                // neither loaded nor passed back to the loader.
                if (StatManager.getInstance().getStatisticsApi() != null) {
                    if (TextUtils.isEmpty(bannerPangle.adid)) {
                        L.log(StringDecoder.decode(-2567955353789028203L));
                        // With no ad id the SDK is never contacted. The unchanged request goes
                        // back to loader.loadads.
                        bannerPangle.loader.loadads(bannerPangle.request);
                        return;
                    }
                    try {
                        // The config reads the app id, app icon and debug flag from the statistics
                        // API. It is built before the init check even though only the init path
                        // uses it.
                        PAGConfig bannerConfig = new PAGConfig.Builder().appId(StatManager.getInstance().getStatisticsApi().getPangleAppId()).appIcon(StatManager.getInstance().getStatisticsApi().getAppIcon()).debugLog(StatManager.getInstance().getStatisticsApi().isDebug()).build();
                        if (PAGSdk.isInitSuccess()) {
                            PAGBannerSize bannerSize = PAGBannerSize.BANNER_W_320_H_50;
                            // The size comes from useBanner320x50: true keeps 320x50, false
                            // switches to 300x250.
                            if (!bannerPangle.useBanner320x50()) {
                                bannerSize = PAGBannerSize.BANNER_W_300_H_250;
                            }
                            // BannerPangleHolder wraps bannerPangle, so the load result is
                            // delivered with this banner's state.
                            PAGBannerAd.loadAd(bannerPangle.adid, new PAGBannerRequest(bannerSize), new BannerPangleHolder(bannerPangle));
                            return;
                        }
                        // When the SDK is not initialised, no banner is requested here.
                        // PangleInitCallback receives bannerPangle so it keeps the request state
                        // through initialisation.
                        PAGSdk.init(bannerPangle.loader.getContext(), bannerConfig, new PangleInitCallback(bannerPangle));
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                return;
            case 3:
                FullVungle fullVungle = (FullVungle) target;
                HashMap hashMap = FullVungle.adCache;
                fullVungle.getClass();
                if (StatManager.getInstance().getStatisticsApi() != null) {
                    if (TextUtils.isEmpty(fullVungle.adid)) {
                        L.log(StringDecoder.decode(-2567918863746881387L));
                        fullVungle.loader.loadads(fullVungle.request);
                        return;
                    } else if (fullVungle.activity == null) {
                        fullVungle.loader.loadads(fullVungle.request);
                        return;
                    } else {
                        try {
                            if (Vungle.isInitialized()) {
                                HashMap hashMap2 = FullVungle.adCache;
                                // FullVungle.adCache is static and keyed by ad id, so every
                                // FullVungle with the same id shares one cached entry.
                                FullVungle fullVungle2 = (FullVungle) hashMap2.get(fullVungle.adid);
                                if (fullVungle2 != null) {
                                    // A cached ad is reused only if it loaded less than 1800000 ms
                                    // (30 minutes) ago and adLoaded is set. Example: loaded 10
                                    // minutes ago gives 600000 < 1800000, so it is reused; loaded
                                    // 40 minutes ago gives 2400000, so it is evicted.
                                    if (System.currentTimeMillis() - fullVungle2.loadTimeMillis < 1800000 && fullVungle2.adLoaded) {
                                        // The cached instance takes over the new caller's
                                        // activity, scene name, status, loader and request, so
                                        // later events reach the current caller rather than the
                                        // one that first loaded it.
                                        fullVungle2.activity = fullVungle.activity;
                                        fullVungle2.senseName = fullVungle.senseName;
                                        fullVungle2.adsStatus = fullVungle.adsStatus;
                                        fullVungle2.loader = fullVungle.loader;
                                        fullVungle2.request = fullVungle.request;
                                        L.log(StringDecoder.decode(-2567918971121063787L) + new Date(fullVungle2.loadTimeMillis));
                                        if (fullVungle.request.getAdsCallback() != null) {
                                            // The cached instance is reported with a null second
                                            // argument and the new request's status, scene name
                                            // and ad id. Without a callback, the reuse is only
                                            // logged.
                                            fullVungle.request.getAdsCallback().onAdLoadWithAdid(fullVungle2, null, fullVungle.adsStatus, fullVungle.senseName, fullVungle.adid);
                                            return;
                                        }
                                        return;
                                    }
                                    L.log(StringDecoder.decode(-2567919104265049963L));
                                    // A stale or never-loaded entry is removed so the fresh load
                                    // below is not shadowed by it.
                                    hashMap2.remove(fullVungle.adid);
                                }
                                FullVungle.VungleLoadCallback vungleLoadCallback = new FullVungle.VungleLoadCallback(fullVungle);
                                // If the SDK can already play this id, onAdLoad is called directly
                                // and no network load starts.
                                if (Vungle.canPlayAd(fullVungle.adid)) {
                                    vungleLoadCallback.onAdLoad(fullVungle.adid);
                                    return;
                                } else {
                                    Vungle.loadAd(fullVungle.adid, vungleLoadCallback);
                                    return;
                                }
                            }
                            // Initialisation gets the Vungle app id from the statistics API, and
                            // VungleInitCallback holds fullVungle for the steps after init.
                            Vungle.init(StatManager.getInstance().getStatisticsApi().getVungleAppId(), fullVungle.loader.getContext(), new FullVungle.VungleInitCallback(fullVungle));
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                    }
                }
                return;
            case 4:
                NativePangle nativePangle = (NativePangle) target;
                nativePangle.getClass();
                if (StatManager.getInstance().getStatisticsApi() != null) {
                    if (TextUtils.isEmpty(nativePangle.adid)) {
                        L.log(StringDecoder.decode(-2567930515993155435L));
                        nativePangle.loader.loadads(nativePangle.request);
                        return;
                    }
                    try {
                        PAGConfig nativeConfig = new PAGConfig.Builder().appId(StatManager.getInstance().getStatisticsApi().getPangleAppId()).appIcon(StatManager.getInstance().getStatisticsApi().getAppIcon()).debugLog(StatManager.getInstance().getStatisticsApi().isDebug()).build();
                        if (PAGSdk.isInitSuccess()) {
                            // AdLoadListener wraps nativePangle so the native load result is tied
                            // to this request.
                            PAGNativeAd.loadAd(nativePangle.adid, new PAGNativeRequest(), new AdLoadListener(nativePangle));
                            return;
                        }
                        // As with banners, an uninitialised SDK is initialised first, with
                        // NativePangleInitCallback holding nativePangle.
                        PAGSdk.init(nativePangle.loader.getContext(), nativeConfig, new NativePangleInitCallback(nativePangle));
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                return;
            case 5:
                // Kinds 5 to 9 pass the target as the only argument to a static method of the type
                // named in the cast.
                BannerUnity.initUnityAds((BannerUnity) target);
                return;
            case 6:
                NativeVerizon.loadNativeAd((NativeVerizon) target);
                return;
            case 7:
                c0.a((Function0) target);
                return;
            case 8:
                s0.a((s0) target);
                return;
            case 9:
                InMobiUnifiedIdService.b((InMobiUnifiedIdInterface) target);
                return;
            default:
                ((BannerView) target).removeAllViews();
                return;
        }
    }
}
