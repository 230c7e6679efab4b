/*
 * A Runnable whose final kind picks one deferred job to run on its target. At splash it refreshes
 * the main song ids when the category table is filled and the last update is over eight hours old.
 * Other kinds play two animations, show a discovery full ad, release the billing processor, build
 * or initialise an InMobiBanner, load a rewarded ad, or destroy a banner view or a web view. Each
 * branch casts the target to its own type, so kind and target must match. Kinds 8 and above land
 * in the default web-view branch.
 */
package app.callbacks;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewGroup;

import app.callbacks3.PrefsStore;
import app.songdb.DaoSessionHolder;
import app.sync.SongListLoader;

import com.rensavo.loop.maker.tap.greendao.Category;
import com.rensavo.loop.maker.tap.greendao.CategoryDao;
import com.rensavo.loop.maker.tap.ui.activity.SplashActivity;
import com.rensavo.loop.maker.tap.ui.activity.random_lottery.activity.RandomSubActivity;
import com.rensavo.loop.maker.tap.ui.fragment.discovery.DiscoveryFragment;
import com.rensavo.loop.maker.tap.utils.billing.BackgroundBillingUtil$1$1;
import com.common.statistics.api.StatManager;
import com.common.statistics.platform.banner.BannerInmobi;
import com.common.statistics.platform.banner.BannerInmobiEventListener;
import com.common.statistics.platform.banner.BannerInmobiInitListener;
import com.common.statistics.utils.L;
import com.github.mitefen.rewarded.RewardedAdcolony;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.media.u7;
import com.inmobi.sdk.InMobiSdk;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;

import crypto.StringDecoder;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.greendao.query.QueryBuilder;

import org.json.JSONException;
import org.json.JSONObject;

/** Runs one of several deferred tasks, chosen by kind. */
public final class RunnableDispatcher implements Runnable {
    public final Object target;
    public final int kind;

    public RunnableDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        Object instance = target;
        switch (kind) {
            case 0 -> {
                SplashActivity splashActivity = (SplashActivity) instance;
                int i = SplashActivity.defaultValue;
                splashActivity.getClass();
                DaoSessionHolder.getInstance().getClass();
                // Categories are ordered by CategorySort descending; only the size of the list is
                // used below.
                QueryBuilder<Category> queryBuilder = DaoSessionHolder.daoSession.getCategoryDao().queryBuilder();
                queryBuilder.orderDesc(CategoryDao.Properties.CategorySort);
                List<Category> loadAll = queryBuilder.list();
                // A null list or fewer than two categories skips the refresh entirely.
                if (loadAll != null && loadAll.size() > 1) {
                    PrefsStore singleton = PrefsStore.getInstance();
                    singleton.getClass();
                    long updateMainTime = PrefsStore.getLong("KEY_UPDATE_MAIN_SONG_TIME", 0L);
                    // The refresh runs at most once per 8 hours (28800000 ms) since
                    // KEY_UPDATE_MAIN_SONG_TIME; with the default of 0 the gap is always large
                    // enough.
                    if (System.currentTimeMillis() - updateMainTime < TimeUnit.HOURS.toMillis(8L)) {
                        return;
                    }
                    SongListLoader songListLoader = new SongListLoader();
                    // The loaded ids flow into SongListObserver, which loads those songs and then
                    // hands completion to MainCompleteObserver to refresh the main screen.
                    songListLoader.loadMainSongIds().subscribe(new SongListObserver(songListLoader));
                    return;
                }
            }
            case 1 -> {
                RandomSubActivity randomSubActivity = (RandomSubActivity) instance;
                randomSubActivity.lottieAnimation.playAnimation();
                randomSubActivity.lottieEffect.playAnimation();
                return;
            }
            case 2 -> {
                DiscoveryFragment discoveryFragment = (DiscoveryFragment) instance;
                discoveryFragment.fullAdUtils.show();
                return;
            }
            case 3 -> {
                ((BackgroundBillingUtil$1$1) instance).this$0.holder.billingProcessor.release();
                return;
            }
            case 4 -> {
                BannerInmobi bannerInmobi = (BannerInmobi) instance;
                bannerInmobi.getClass();
                // Without a statistics API nothing happens and the loader is not told.
                if (StatManager.getInstance().getStatisticsApi() != null) {
                    // An empty ad id is logged and hands control back to the loader with the same
                    // request.
                    if (TextUtils.isEmpty(bannerInmobi.adid)) {
                        L.log(StringDecoder.decode(-2567953846255507307L));
                        bannerInmobi.loader.loadads(bannerInmobi.request);
                        return;
                    }
                    try {
                        // If the SDK is already initialised the banner is built now; otherwise the
                        // SDK is initialised and BannerInmobiInitListener takes over, so no banner
                        // is built in this call.
                        if (InMobiSdk.isSDKInitialized()) {
                            // Long.parseLong throws NumberFormatException on a non-numeric id; the
                            // outer catch prints it and the loader gets no callback.
                            bannerInmobi.banner = new InMobiBanner(bannerInmobi.loader.getContext(), Long.parseLong(bannerInmobi.adid));
                            bannerInmobi.banner.setAnimationType(InMobiBanner.AnimationType.ROTATE_HORIZONTAL_AXIS);
                            bannerInmobi.banner.setListener(new BannerInmobiEventListener(bannerInmobi));
                            // Sizes are in dp (unit 1 is COMPLEX_UNIT_DIP) and converted to
                            // pixels: 320 by 50 for a small banner, otherwise 300 by 250. At
                            // density 2.0 a small banner is 640 by 100 px.
                            int width = (int) TypedValue.applyDimension(1, (float) (bannerInmobi.isSmallBanner() ? 320 : 300), bannerInmobi.loader.getContext().getResources().getDisplayMetrics());
                            int height = (int) TypedValue.applyDimension(1, (float) (bannerInmobi.isSmallBanner() ? 50 : 250), bannerInmobi.loader.getContext().getResources().getDisplayMetrics());
                            bannerInmobi.banner.setLayoutParams(new ViewGroup.LayoutParams(width, height));
                            bannerInmobi.configureBanner();
                            bannerInmobi.banner.load();
                            return;
                        }
                        // A JSONException while filling the consent object is only printed, and
                        // initialisation still goes ahead with whatever keys were added.
                        JSONObject consentObj = new JSONObject();
                        try {
                            consentObj.put(StringDecoder.decode(-2567953962219624299L), false);
                            consentObj.put(StringDecoder.decode(-2567954061003872107L),
                                    StringDecoder.decode(-2567954082478708587L));
                            consentObj.put(StringDecoder.decode(-2567954091068643179L),
                                    StringDecoder.decode(-2567954146903218027L));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        InMobiSdk.init(bannerInmobi.loader.getContext(), StatManager.getInstance().getStatisticsApi().getInmobiAppId(), consentObj, new BannerInmobiInitListener(bannerInmobi));
                        return;
                    } catch (Exception e2) {
                        e2.printStackTrace();
                        return;
                    }
                } else {
                    return;
                }
            }
            case 5 -> {
                RewardedAdcolony.loadAd((RewardedAdcolony) instance);
                return;
            }
            case 6 -> {
                u7.b((u7) instance);
                return;
            }
            case 7 -> {
                BannerView.runPostedTask((BannerView) instance);
                return;
            }
            // Every kind from 8 up, and any negative kind, is treated as a RichMediaWebView to
            // destroy.
            default -> {
                RichMediaWebView richMediaWebView = (RichMediaWebView) instance;
                richMediaWebView.destroy();
                return;
            }
        }
    }
}
