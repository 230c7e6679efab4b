/*
 * Works through an AdsRequest's queue of AdsStatus entries one at a time and hands the first
 * usable entry to a loader class chosen by network and format. loadads first needs an active
 * network connection and a non-empty queue; otherwise it reports onCustomFail through the
 * request's callback, if one is set, and stops. It then removes the head entry, resolves its ad
 * unit id, and branches on the entry's network code (name) and format code (type). Each loader
 * receives this instance and the same AdsRequest, so the rest of the queue travels with the
 * request. An entry that is locked, not allowed, lacks its SDK or matches no branch is logged and
 * passed on without loading.
 */
package com.common.statistics;

import app.ads.AdRequestHelper;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.common.statistics.api.StatManager;
import com.common.statistics.api.StatisticsApi;
import com.common.statistics.constant.PlatformName;
import com.common.statistics.platform.banner.BannerAdcolony;
import com.common.statistics.platform.banner.BannerAdmob;
import com.common.statistics.platform.banner.BannerInmobi;
import com.common.statistics.platform.banner.BannerIronSource;
import com.common.statistics.platform.banner.BannerMax;
import com.common.statistics.platform.banner.BannerMintegral;
import com.common.statistics.platform.banner.BannerMobfox;
import com.common.statistics.platform.banner.BannerMobileFuse;
import com.common.statistics.platform.banner.BannerPangle;
import com.common.statistics.platform.banner.BannerSmaato;
import com.common.statistics.platform.banner.BannerVungle;
import com.common.statistics.platform.full.FullAdcolony;
import com.common.statistics.platform.full.FullAdmob;
import com.common.statistics.platform.full.FullInmobi;
import com.common.statistics.platform.full.FullIronSource;
import com.common.statistics.platform.full.FullMax;
import com.common.statistics.platform.full.FullMintegral;
import com.common.statistics.platform.full.FullMobfox;
import com.common.statistics.platform.full.FullMobileFuse;
import com.common.statistics.platform.full.FullPangle;
import com.common.statistics.platform.full.FullSmaato;
import com.common.statistics.platform.full.FullVungle;
import com.common.statistics.platform.nativead.NativeAdmob;
import com.common.statistics.platform.nativead.NativeInmobi;
import com.common.statistics.platform.nativead.NativeMax;
import com.common.statistics.platform.nativead.NativeMintegral;
import com.common.statistics.platform.nativead.NativeMobfox;
import com.common.statistics.platform.nativead.NativeMobileFuse;
import com.common.statistics.platform.nativead.NativePangle;
import com.common.statistics.platform.nativead.NativeSmaato;
import com.common.statistics.platform.nativead.NativeVerizon;
import com.common.statistics.repository.beans.AdsStatus;
import com.common.statistics.utils.AdsRequest;
import com.common.statistics.utils.L;
import com.common.statistics.utils.ClickTracker;

import decoder.StringDecoder;

/**
 * Shared ad dispatcher. It holds the Application context and the StatisticsApi taken from
 * StatManager, and both are used by every loadads call.
 */
public class Xdgat {

    /**
     * Filled by the first getInstance call. Later calls return the same object, and the object is
     * never rebuilt from a different context.
     */
    public static Xdgat instance;
    public final Context context;
    public final StatisticsApi statisticsApi;

    /**
     * The context argument is never read. The instance is always built from the Application that
     * StatManager's StatisticsApi reports, so StatManager must already hold an api before the
     * first call. If getStatisticsApi() returned null here, calling getApplication on it would
     * throw a NullPointerException.
     */
    public static Xdgat getInstance(Context context) {
        if (instance == null) {
            instance = new Xdgat(StatManager.getInstance().getStatisticsApi().getApplication());
        }
        return instance;
    }

    /**
     * The Application is stored as the context, so this object keeps an application-lifetime
     * context and never an Activity. statisticsApi is read from StatManager once, at construction,
     * and is not refreshed afterwards.
     */
    public Xdgat(Application application) {
        this.context = application;
        this.statisticsApi = StatManager.getInstance().getStatisticsApi();
    }

    /**
     * A null statisticsApi makes every network count as unlocked. Otherwise the lock decision is
     * delegated using the platform name that callers obtain from PlatformName.getName.
     */
    public final boolean isAdLocked(String name) {
        return statisticsApi != null && statisticsApi.isAdLocked(name);
    }

    public Context getContext() {
        return context;
    }

    /**
     * Consumes the queue in place through recursion. Each call removes at most one entry, and
     * every path either starts a loader, defers to AdRequestHelper.logAndLoadAds, fails through
     * the callback, or calls itself again on the shorter list. Recursion depth is therefore
     * bounded by the queue length. Example: with the queue [A(name 14, type 0), B(name 9, type
     * 1)], Vungle has no native branch, so A is logged and skipped. The recursive call then
     * removes B and, if Max is present and unlocked, starts BannerMax. A later call on the
     * now-empty list ends in onCustomFail.
     */
    public void loadads(AdsRequest adsRequest) {
        L.log(StringDecoder.decode(-2567960086842988395L));
        // Starts false and becomes true only when a context exists, the system service lookup
        // returns a ConnectivityManager, and its active NetworkInfo is non-null and connected. If
        // any of these pieces is missing, the device is treated as offline.
        boolean iswork = false;
        if (context != null) {
            ConnectivityManager conn = (ConnectivityManager) context.getSystemService(StringDecoder.decode(-2567971636010047339L));
            if (conn != null) {
                NetworkInfo info = conn.getActiveNetworkInfo();
                if (info != null && info.isConnected()) {
                    iswork = true;
                }
            }
        }
        // When offline, the method returns before the queue is touched, so every entry is still
        // there for a later call. The callback is optional; with no callback the failure is only
        // logged.
        if (!iswork) {
            L.log(StringDecoder.decode(-2567960116907759467L));
            if (adsRequest.getAdsCallback() != null) {
                adsRequest.getAdsCallback().onCustomFail(StringDecoder.decode(-2567960177037301611L));
            }
            return;
        }
        // A null or empty list ends the waterfall. Recursive calls reach this point once every
        // entry has been removed without a loader being started.
        if (adsRequest.getRequestAds() == null || adsRequest.getRequestAds().isEmpty()) {
            L.log(StringDecoder.decode(-2567960224281941867L));
            if (adsRequest.getAdsCallback() != null) {
                adsRequest.getAdsCallback().onCustomFail(StringDecoder.decode(-2567960284411484011L));
            }
            return;
        }

        // The head is removed before it is examined. This way every recursive call works on a
        // strictly shorter list, and a failing entry is never tried twice by this method.
        AdsStatus adsStatus = adsRequest.getRequestAds().get(0);
        adsRequest.getRequestAds().remove(0);

        // The ad unit id comes from the request, looked up by the entry's adid. If it is null or
        // empty, the entry is dropped and the next one is tried at once, with no network or format
        // check.
        String adid = adsRequest.getAdUnitId(adsStatus.adid);
        if (TextUtils.isEmpty(adid)) {
            loadads(adsRequest); // queue next
            return;
        }

        L.log(StringDecoder.decode(-2567960396080633707L) + adsStatus.toString());

        // type codes: 0/3 native, 1/5 banner, 2 full screen
        if (adsStatus.name == 0 && StatManager.getInstance().isHasAdmobSDK()) {
            if (adsStatus.type == 0 || adsStatus.type == 3) {
                // Only the Admob branches also consult ClickTracker for the format before checking
                // the lock. When either check fails, the request goes to
                // AdRequestHelper.logAndLoadAds with this instance instead of to a loader.
                if (((ClickTracker.isNativeAllowed()) &&
                        !isAdLocked(PlatformName.getName(0)))) {
                    // Every loader gets the same inputs: the request's activity and scene name,
                    // the resolved ad unit id, the removed AdsStatus, this dispatcher and the
                    // request itself. Each one returns right after load(), so no second loader is
                    // started for one entry.
                    new NativeAdmob(adsRequest.getActivity(), adsRequest.getSenseName(), adid, adsStatus, this, adsRequest).load();
                    return;
                } else {

                    AdRequestHelper.logAndLoadAds(-2567960426145404779L, this, adsRequest);
                    return;

                }
            }
            // Banner uses either type code 1 or 5, and both take the same path.
            if (adsStatus.type == 1 || adsStatus.type == 5) {
                if ((ClickTracker.isBannerAllowed()) &&
                        !isAdLocked(PlatformName.getName(0))) {
                    new BannerAdmob(adsRequest.getActivity(), adsRequest.getSenseName(), adid, adsStatus, this, adsRequest).load();
                    return;
                } else {
                    AdRequestHelper.logAndLoadAds(-2567960507749783403L, this, adsRequest);
                    return;

                }
            }
            // If an Admob entry has a type code outside 0, 1, 2, 3 and 5, none of these inner
            // checks match. The entry then leaves the Admob block and reaches the trailing skip.
            if (adsStatus.type == 2) {
                if ((ClickTracker.isFullAllowed()) &&
                        !isAdLocked(PlatformName.getName(0))) {
                    new FullAdmob(adsRequest.getActivity(), adsRequest.getSenseName(), adid, adsStatus, this, adsRequest).load();
                    return;
                } else {

                    AdRequestHelper.logAndLoadAds(-2567960589354162027L, this, adsRequest);
                    return;

                }
            }
        } else if (adsStatus.name == 7 && StatManager.getInstance().isHasYahooSDK()) {

            if (adsStatus.type == 0 || adsStatus.type == 3) {
                if (isAdLocked(PlatformName.getName(7))) {

                    AdRequestHelper.logAndLoadAds(-2567960662368606059L, this, adsRequest);
                    return;

                } else {
                    new NativeVerizon(adsRequest.getActivity(), adsRequest.getSenseName(), adid, adsStatus, this, adsRequest).load();
                    return;
                }
            }
        } else if (adsStatus.name == 9 && StatManager.getInstance().isHasMax()) {
            if (adsStatus.type == 0 || adsStatus.type == 3) {
                if (isAdLocked(PlatformName.getName(9))) {

                    AdRequestHelper.logAndLoadAds(-2567960752562919275L, this, adsRequest);
                    return;

                } else {
                    new NativeMax(adsRequest.getActivity(), adsRequest.getSenseName(), adid, adsStatus, this, adsRequest).load();
                    return;
                }
            } else if (adsStatus.type == 1 || adsStatus.type == 5) {
                if (isAdLocked(PlatformName.getName(9))) {

                    AdRequestHelper.logAndLoadAds(-2567960825577363307L, this, adsRequest);
                    return;

                } else {
                    new BannerMax(adsRequest.getActivity(), adsRequest.getSenseName(), adid, adsStatus, this, adsRequest).load();
                    return;
                }
            } else if (adsStatus.type == 2) {
                if (isAdLocked(PlatformName.getName(9))) {

                    AdRequestHelper.logAndLoadAds(-2567960898591807339L, this, adsRequest);
                    return;

                } else {
                    new FullMax(adsRequest.getActivity(), adsRequest.getSenseName(), adid, adsStatus, this, adsRequest).load();
                    return;
                }
            }
        } else if (adsStatus.name == 5 && StatManager.getInstance().isHasSmaato()) {
            if (adsStatus.type == 0 || adsStatus.type == 3) {
                if (isAdLocked(PlatformName.getName(5))) {

                    AdRequestHelper.logAndLoadAds(-2567960963016316779L, this, adsRequest);
                    return;

                } else {
                    new NativeSmaato(adsRequest.getActivity(), adsRequest.getSenseName(), adid, adsStatus, this, adsRequest).load();
                    return;
                }
            } else if (adsStatus.type == 1 || adsStatus.type == 5) {
                if (isAdLocked(PlatformName.getName(5))) {

                    AdRequestHelper.logAndLoadAds(-2567961048915662699L, this, adsRequest);
                    return;

                } else {
                    new BannerSmaato(adsRequest.getActivity(), adsRequest.getSenseName(), adid, adsStatus, this, adsRequest).load();
                    return;
                }
            } else if (adsStatus.type == 2) {
                if (isAdLocked(PlatformName.getName(5))) {

                    AdRequestHelper.logAndLoadAds(-2567961134815008619L, this, adsRequest);
                    return;

                } else {
                    new FullSmaato(adsRequest.getActivity(), adsRequest.getSenseName(), adid, adsStatus, this, adsRequest).load();
                    return;
                }
            }
        } else if (adsStatus.name == 4 && StatManager.getInstance().isHasIronSourceSDK()) {
            if (adsStatus.type == 1 || adsStatus.type == 5) {
                if (isAdLocked(PlatformName.getName(4))) {

                    AdRequestHelper.logAndLoadAds(-2567961212124419947L, this, adsRequest);
                    return;
                }
                new BannerIronSource(adsRequest.getActivity(), adsRequest.getSenseName(), adid, adsStatus, this, adsRequest).load();
                return;
            } else if (adsStatus.type == 2) {
                if (isAdLocked(PlatformName.getName(4))) {

                    AdRequestHelper.logAndLoadAds(-2567961315203635051L, this, adsRequest);
                    return;

                }
                new FullIronSource(adsRequest.getActivity(), adsRequest.getSenseName(), adid, adsStatus, this, adsRequest).load();
                return;
            }
        } else if (adsStatus.name == 13 && StatManager.getInstance().isHasInmobiSDK()) {
            if (adsStatus.type == 0 || adsStatus.type == 3) {

                if (isAdLocked(PlatformName.getName(13))) {

                    AdRequestHelper.logAndLoadAds(-2567961409692915563L, this, adsRequest);
                    return;

                }
                new NativeInmobi(adsRequest.getActivity(), adsRequest.getSenseName(), adid, adsStatus, this, adsRequest).load();
                return;
            } else if (adsStatus.type == 1 || adsStatus.type == 5) {
                if (isAdLocked(PlatformName.getName(13))) {

                    AdRequestHelper.logAndLoadAds(-2567961495592261483L, this, adsRequest);
                    return;

                }
                new BannerInmobi(adsRequest.getActivity(), adsRequest.getSenseName(), adid, adsStatus, this, adsRequest).load();
                return;
            } else if (adsStatus.type == 2) {
                if (isAdLocked(PlatformName.getName(13))) {

                    AdRequestHelper.logAndLoadAds(-2567961581491607403L, this, adsRequest);
                    return;

                }
                new FullInmobi(adsRequest.getActivity(), adsRequest.getSenseName(), adid, adsStatus, this, adsRequest).load();
                return;
            }

        } else if (adsStatus.name == 11 && StatManager.getInstance().isHasMintegralSDK()) {
            if (adsStatus.type == 0 || adsStatus.type == 3) {

                if (isAdLocked(PlatformName.getName(11))) {

                    AdRequestHelper.logAndLoadAds(-2567961658801018731L, this, adsRequest);
                    return;
                }
                new NativeMintegral(adsRequest.getActivity(), adsRequest.getSenseName(), adid, adsStatus, this, adsRequest).load();
                return;
            } else if (adsStatus.type == 1 || adsStatus.type == 5) {
                if (isAdLocked(PlatformName.getName(11))) {

                    AdRequestHelper.logAndLoadAds(-2567961757585266539L, this, adsRequest);
                    return;

                }
                new BannerMintegral(adsRequest.getActivity(), adsRequest.getSenseName(), adid, adsStatus, this, adsRequest).load();
                return;
            } else if (adsStatus.type == 2) {
                if (isAdLocked(PlatformName.getName(11))) {

                    AdRequestHelper.logAndLoadAds(-2567961856369514347L, this, adsRequest);
                    return;

                }
                new FullMintegral(adsRequest.getActivity(), adsRequest.getSenseName(), adid, adsStatus, this, adsRequest).load();
                return;
            }
        } else if (adsStatus.name == 12 && StatManager.getInstance().isHasPangleSDK()) {
            if (adsStatus.type == 0 || adsStatus.type == 3) {

                if (isAdLocked(PlatformName.getName(12))) {

                    AdRequestHelper.logAndLoadAds(-2567961946563827563L, this, adsRequest);
                    return;

                }
                new NativePangle(adsRequest.getActivity(), adsRequest.getSenseName(), adid, adsStatus, this, adsRequest).load();
                return;
            } else if (adsStatus.type == 1 || adsStatus.type == 5) {
                if (isAdLocked(PlatformName.getName(12))) {

                    AdRequestHelper.logAndLoadAds(-2567962032463173483L, this, adsRequest);
                    return;

                }
                new BannerPangle(adsRequest.getActivity(), adsRequest.getSenseName(), adid, adsStatus, this, adsRequest).load();
                return;
            } else if (adsStatus.type == 2) {
                if (isAdLocked(PlatformName.getName(12))) {

                    AdRequestHelper.logAndLoadAds(-2567962118362519403L, this, adsRequest);
                    return;

                }
                new FullPangle(adsRequest.getActivity(), adsRequest.getSenseName(), adid, adsStatus, this, adsRequest).load();
                return;
            }
        } else if (adsStatus.name == 14 && StatManager.getInstance().isHasVungleSDK()) {
            if (adsStatus.type == 1 || adsStatus.type == 5) {
                if (isAdLocked(PlatformName.getName(14))) {

                    AdRequestHelper.logAndLoadAds(-2567962195671930731L, this, adsRequest);
                    return;

                }
                new BannerVungle(adsRequest.getActivity(), adsRequest.getSenseName(), adid, adsStatus, this, adsRequest).load();
                return;
            } else if (adsStatus.type == 2) {
                if (isAdLocked(PlatformName.getName(14))) {

                    AdRequestHelper.logAndLoadAds(-2567962281571276651L, this, adsRequest);
                    return;
                }
                new FullVungle(adsRequest.getActivity(), adsRequest.getSenseName(), adid, adsStatus, this, adsRequest).load();
                return;
            }
        } else if (adsStatus.name == 3) {
            if (adsStatus.type == 0 || adsStatus.type == 3) {

                if (isAdLocked(PlatformName.getName(3))) {

                    AdRequestHelper.logAndLoadAds(-2567962358880687979L, this, adsRequest);
                    return;
                }
                new NativeMobfox(adsRequest.getActivity(), adsRequest.getSenseName(), adid, adsStatus, this, adsRequest).load();
                return;
            } else if (adsStatus.type == 1 || adsStatus.type == 5) {
                if (isAdLocked(PlatformName.getName(3))) {

                    AdRequestHelper.logAndLoadAds(-2567962444780033899L, this, adsRequest);
                    return;

                }
                new BannerMobfox(adsRequest.getActivity(), adsRequest.getSenseName(), adid, adsStatus, this, adsRequest).load();
                return;
            } else if (adsStatus.type == 2) {

                if (isAdLocked(PlatformName.getName(3))) {

                    AdRequestHelper.logAndLoadAds(-2567962530679379819L, this, adsRequest);
                    return;

                }
                new FullMobfox(adsRequest.getActivity(), adsRequest.getSenseName(), adid, adsStatus, this, adsRequest).load();
                return;
            }
        } else if (adsStatus.name == 6 && StatManager.getInstance().isHasAdcolonySDK()) {
            if (adsStatus.type == 1 || adsStatus.type == 5) {
                if (isAdLocked(PlatformName.getName(6))) {

                    AdRequestHelper.logAndLoadAds(-2567962607988791147L, this, adsRequest);
                    return;

                }
                new BannerAdcolony(adsRequest.getActivity(), adsRequest.getSenseName(), adid, adsStatus, this, adsRequest).load();
                return;
            } else if (adsStatus.type == 2) {
                if (isAdLocked(PlatformName.getName(6))) {

                    AdRequestHelper.logAndLoadAds(-2567962702478071659L, this, adsRequest);
                    return;

                }
                new FullAdcolony(adsRequest.getActivity(), adsRequest.getSenseName(), adid, adsStatus, this, adsRequest).load();
                return;
            }
        } else if (adsStatus.name == 15 && StatManager.getInstance().isHasMobileFuseSDK() && adsRequest.getActivity() != null) {
            if (adsStatus.type == 0 || adsStatus.type == 3) {
                if (isAdLocked(PlatformName.getName(15))) {

                    AdRequestHelper.logAndLoadAds(-2567962788377417579L, this, adsRequest);
                    return;
                }
                new NativeMobileFuse(adsRequest.getActivity(), adsRequest.getSenseName(), adid, adsStatus, this, adsRequest).load();
                return;
            } else if (adsStatus.type == 1 || adsStatus.type == 5) {
                if (isAdLocked(PlatformName.getName(15))) {

                    AdRequestHelper.logAndLoadAds(-2567962891456632683L, this, adsRequest);
                    return;
                }
                new BannerMobileFuse(adsRequest.getActivity(), adsRequest.getSenseName(), adid, adsStatus, this, adsRequest).load();
                return;
            } else if (adsStatus.type == 2) {
                if (isAdLocked(PlatformName.getName(15))) {

                    AdRequestHelper.logAndLoadAds(-2567962994535847787L, this, adsRequest);
                    return;

                }
                new FullMobileFuse(adsRequest.getActivity(), adsRequest.getSenseName(), adid, adsStatus, this, adsRequest).load();
                return;
            }
        }

        // Reached only when no branch started a loader or deferred to logAndLoadAds. That happens
        // for an unknown network code, a missing SDK, an unsupported format code, or a MobileFuse
        // entry without an activity. The entry is logged and the next one is tried by recursion.
        L.log(StringDecoder.decode(-2567963089025128299L) + adsStatus.toString());
        loadads(adsRequest); // queue next
    }
}
