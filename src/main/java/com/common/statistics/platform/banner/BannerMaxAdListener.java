/*
 * Handles AppLovin MAX banner events for one BannerMax, reading and changing that banner's public
 * fields. Clicks and closes are recorded and passed to the request's optional ads callback. A
 * failed load tears the banner down and asks the loader for a new load unless loadCancelled is
 * set. A successful load records how long it took, in whole-second buckets split by orientation.
 * It then either puts the view back into a parent that is already on screen, or wraps it in a new
 * container and hands that to the callback.
 */
package com.common.statistics.platform.banner;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.common.statistics.api.DestroyedActivityLog;
import com.common.statistics.api.StatManager;
import com.common.statistics.constant.PlatformName;
import com.common.statistics.constant.PlatformType;
import com.common.statistics.utils.L;
import com.common.statistics.utils.StatUploader;
import crypto.StringDecoder;

public final class BannerMaxAdListener implements MaxAdViewAdListener {
    public final BannerMax ads;

    public BannerMaxAdListener(BannerMax banner) {
        this.ads = banner;
    }

    // Triggered once a user clicks on an ad.
    @Override
    public final void onAdClicked(MaxAd maxAd) {
        L.log(StringDecoder.decode(-2567957192035030891L));
        // The platform label is the platform name, then a decoded separator, then the name of the
        // network that served the ad. The context comes from the loader, not from the activity.
        StatUploader.saveRecordWithDefaults(ads.senseName, ads.loader.getContext(), StringDecoder.decode(-2567957256459540331L), PlatformName.getName(ads.adsStatus.name) + StringDecoder.decode(-2567957265049474923L) + maxAd.getNetworkName(), PlatformType.getName(ads.adsStatus.type), ads.adid);
        // The callback on the request is optional, so every forward in this class checks it for
        // null first.
        if (ads.request.getAdsCallback() != null) {
            ads.request.getAdsCallback().onAdClicked(ads.adsStatus, ads.senseName, ads.adid);
        }
    }

    // Triggered when an banner collapses from an expanded state.
    @Override
    public final void onAdCollapsed(MaxAd maxAd) {
    }

    // Triggered when an banner fails to display on the screen.
    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        // Display failures are only logged; nothing is reloaded or cleaned up here.
        L.log(StringDecoder.decode(-2567957355243788139L) + maxError.getMessage());
    }

    // triggered once the banner is displayed on the screen.
    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
    }

    // Triggered when an banner expands to a full screen state.
    @Override
    public final void onAdExpanded(MaxAd maxAd) {
    }

    // Triggered once the banner is hidden.
    @Override
    public final void onAdHidden(MaxAd maxAd) {
        L.log(StringDecoder.decode(-2567957063186012011L));
        // Once the activity is destroyed, the close is logged against the activity's class name
        // and the callback is not told.
        if (ads.activity.isDestroyed()) {
            DestroyedActivityLog.log(-2567957161970259819L, ads.activity.getClass().getName());
            return;
        }
        if (ads.request.getAdsCallback() != null) {
            ads.request.getAdsCallback().onAdClose(ads, ads.adsStatus, ads.senseName, ads.adid);
        }
    }

    // triggered if an banner failed to load for some reason.
    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError maxError) {
        L.log(StringDecoder.decode(-2567957273639409515L) + maxError.getMessage());
        // clear ad view
        if (ads.adView != null) {
            // The view is destroyed and cleared here, so the onDestroy call below finds adView
            // null and runs only the base cleanup.
            ads.adView.destroy();
            ads.adView = null;
        }
        ads.onDestroy();
        // A cancelled load ends the retry chain. Otherwise the loader is asked to serve the same
        // request again. Any exception from that call is printed and swallowed, so the SDK
        // callback still returns normally.
        if (!ads.loadCancelled) {
            try {
                ads.loader.loadads(ads.request);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // Triggered once an ad has been loaded.
    @Override
    public final void onAdLoaded(MaxAd maxAd) {
        L.log(StringDecoder.decode(-2567955469753145195L));

        // log how many seconds the load took
        long loadEndTime = System.currentTimeMillis();
        // Integer division truncates to whole seconds: a start time 2,999 ms earlier gives 2,
        // which falls in the under-3 bucket. A loadStartTime left at its default 0 gives the
        // seconds since the epoch and falls in the last bucket.
        long loadDuration = (loadEndTime - ads.loadStartTime) / 1000;

        if (ads.isLandscape()) {
            // One entry records the load for this orientation. Exactly one duration bucket then
            // follows: under 1, 1, 2, 3, 4, 5 to 9, or 10 seconds and more.
            StatManager.getInstance().getStatisticsApi().saveLog(StringDecoder.decode(-2567955542767589227L), ads.senseName, StringDecoder.decode(-2567955568537393003L));
            if (loadDuration < 1) {
                StatManager.getInstance().getStatisticsApi().saveLog(StringDecoder.decode(-2567955628666935147L), ads.senseName, StringDecoder.decode(-2567955654436738923L));
            } else if (loadDuration < 2) {
                StatManager.getInstance().getStatisticsApi().saveLog(StringDecoder.decode(-2567955723156215659L), ads.senseName, StringDecoder.decode(-2567955748926019435L));
            } else if (loadDuration < 3) {
                StatManager.getInstance().getStatisticsApi().saveLog(StringDecoder.decode(-2567955817645496171L), ads.senseName, StringDecoder.decode(-2567955843415299947L));
            } else if (loadDuration < 4) {
                StatManager.getInstance().getStatisticsApi().saveLog(StringDecoder.decode(-2567955912134776683L), ads.senseName, StringDecoder.decode(-2567955937904580459L));
            } else if (loadDuration < 5) {
                StatManager.getInstance().getStatisticsApi().saveLog(StringDecoder.decode(-2567956006624057195L), ads.senseName, StringDecoder.decode(-2567956032393860971L));
            } else if (loadDuration < 10) {
                StatManager.getInstance().getStatisticsApi().saveLog(StringDecoder.decode(-2567956101113337707L), ads.senseName, StringDecoder.decode(-2567956126883141483L));
            } else {
                StatManager.getInstance().getStatisticsApi().saveLog(StringDecoder.decode(-2567956199897585515L), ads.senseName, StringDecoder.decode(-2567956225667389291L));
            }
        } else {
            // Uses the same buckets as the landscape branch, logged with a separate set of decoded
            // labels.
            StatManager.getInstance().getStatisticsApi().saveLog(StringDecoder.decode(-2567956307271767915L), ads.senseName, StringDecoder.decode(-2567956333041571691L));
            if (loadDuration < 1) {
                StatManager.getInstance().getStatisticsApi().saveLog(StringDecoder.decode(-2567956384581179243L), ads.senseName, StringDecoder.decode(-2567956410350983019L));
            } else if (loadDuration < 2) {
                StatManager.getInstance().getStatisticsApi().saveLog(StringDecoder.decode(-2567956470480525163L), ads.senseName, StringDecoder.decode(-2567956496250328939L));
            } else if (loadDuration < 3) {
                StatManager.getInstance().getStatisticsApi().saveLog(StringDecoder.decode(-2567956556379871083L), ads.senseName, StringDecoder.decode(-2567956582149674859L));
            } else if (loadDuration < 4) {
                StatManager.getInstance().getStatisticsApi().saveLog(StringDecoder.decode(-2567956642279217003L), ads.senseName, StringDecoder.decode(-2567956668049020779L));
            } else if (loadDuration < 5) {
                StatManager.getInstance().getStatisticsApi().saveLog(StringDecoder.decode(-2567956728178562923L), ads.senseName, StringDecoder.decode(-2567956753948366699L));
            } else if (loadDuration < 10) {
                StatManager.getInstance().getStatisticsApi().saveLog(StringDecoder.decode(-2567956814077908843L), ads.senseName, StringDecoder.decode(-2567956839847712619L));
            } else {
                StatManager.getInstance().getStatisticsApi().saveLog(StringDecoder.decode(-2567956904272222059L), ads.senseName, StringDecoder.decode(-2567956930042025835L));
            }
        }


        // The timing logs above are written even when the result is dropped here. If the activity
        // or the banner is destroyed, the view is released instead of shown.
        if (ads.activity.isDestroyed() || ads.destroyed) {
            ads.onDestroy();
            L.log(StringDecoder.decode(-2567957003056469867L));
            return;
        }

        ViewGroup parent = null;
        // adView must be set at this point, because getParent is called on it without a check.
        // Detaching it first keeps it in at most one parent below.
        if (ads.adView.getParent() != null) {
            parent = (ViewGroup) ads.adView.getParent();
            parent.removeView(ads.adView);
        }

        // A parent that is still attached means the banner is already on screen. The fresh ad is
        // put back in place and the callback is not called again.
        if (parent != null && parent.isAttachedToWindow()) {
            parent.addView(ads.adView);
        } else {
            // The size is 320x50 dp in landscape and 300x250 dp otherwise, converted with the
            // activity's display metrics. At density 2.0 that gives 640x100 or 600x500 pixels,
            // truncated to int.
            int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ads.isLandscape() ? 320f : 300f, ads.activity.getResources().getDisplayMetrics());
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ads.isLandscape() ? 50f : 250f, ads.activity.getResources().getDisplayMetrics());
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(px, height);
            LinearLayout adBanner = new LinearLayout(ads.loader.getContext());
            adBanner.setOrientation(LinearLayout.VERTICAL);
            adBanner.setLayoutParams(layoutParams);
            adBanner.setGravity(Gravity.CENTER_HORIZONTAL);
            adBanner.addView(ads.adView);
            // The tag keeps a reference to the ad view, so whoever receives the container can
            // reach it.
            adBanner.setTag(ads.adView);
            if (ads.request.getAdsCallback() != null) {
                ads.request.getAdsCallback().onAdLoadWithAdid(ads, adBanner, ads.adsStatus, ads.senseName, ads.adid);
            }
        }
    }
}
