/*
 * Handles Mintegral banner events for one BannerMintegral. Clicks and the first impression are
 * recorded and passed to the request's optional callback. A failed load releases the banner and
 * asks the loader to load again, but only while no impression has been logged. A successful load
 * either puts the view back into a parent that is already on screen, or wraps it in a sized
 * container that is passed to the callback.
 */
package com.common.statistics.platform.banner;

import app.background.AdTaskRunnable;

import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.common.statistics.api.DestroyedActivityLog;
import com.common.statistics.constant.PlatformName;
import com.common.statistics.constant.PlatformType;
import com.common.statistics.utils.L;
import com.common.statistics.utils.StatUploader;
import com.mbridge.msdk.out.BannerAdListener;
import com.mbridge.msdk.out.MBridgeIds;
import crypto.StringDecoder;

public final class BannerMintegralAdListener implements BannerAdListener {
    public final BannerMintegral banner;

    public BannerMintegralAdListener(BannerMintegral banner) {
        this.banner = banner;
    }

    @Override
    public final void closeFullScreen(MBridgeIds mBridgeIds) {
        L.log(StringDecoder.decode(-2567951711656761195L));
    }

    @Override
    // Callback when an banner ad is clicked.
    public final void onClick(MBridgeIds mBridgeIds) {
        L.log(StringDecoder.decode(-2567951346584541035L));
        // Unlike the MAX listener, the label here is the platform name alone and the context is
        // the activity.
        StatUploader.saveRecordWithDefaults(banner.senseName, banner.activity, StringDecoder.decode(-2567951436778854251L), PlatformName.getName(banner.adsStatus.name), PlatformType.getName(banner.adsStatus.type), banner.adid);
        if (banner.request.getAdsCallback() != null) {
            banner.request.getAdsCallback().onAdClicked(banner.adsStatus, banner.senseName, banner.adid);
        }
        try {
            // A task built from this listener runs on the main thread 1500 ms after the click. An
            // exception while posting it is printed and ignored.
            new Handler(Looper.getMainLooper()).postDelayed(new AdTaskRunnable(this, 4),1500);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    // Callback when a banner ad is closed.
    public final void onCloseBanner(MBridgeIds mBridgeIds) {
        L.log(StringDecoder.decode(-2567951857685649259L));
        // The close is forwarded even if the activity is destroyed; unlike onLogImpression, there
        // is no such check here.
        if (banner.request.getAdsCallback() != null) {
            banner.request.getAdsCallback().onAdClose(banner, banner.adsStatus, banner.senseName, banner.adid);
        }
    }

    @Override
    //Triggered when a user is taken outside the application.
    public final void onLeaveApp(MBridgeIds mBridgeIds) {
        L.log(StringDecoder.decode(-2567951445368788843L));
    }

    @Override
    //Callback when a banner ad failed to load.
    public final void onLoadFailed(MBridgeIds mBridgeIds, String message) {
        L.log(StringDecoder.decode(-2567950912792844139L) + message);
        banner.onDestroy();
        // Before the first impression, each failure retries through the loader. After it, failures
        // no longer start a new load.
        if (!banner.impressionLogged) {
            try {
                banner.loader.loadads(banner.request);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    //Callback when banner ads are loaded successfully.
    public final void onLoadSuccessed(MBridgeIds mBridgeIds) {
        L.log(StringDecoder.decode(-2567951024461993835L));

        // Follows the same flow as the MAX listener, without the load timing. bannerView must be
        // non-null once past this check.
        if (banner.activity.isDestroyed() || banner.destroyed) {
            banner.onDestroy();
            L.log(StringDecoder.decode(-2567951123246241643L));
            return;
        }

        ViewGroup parent = null;
        if (banner.bannerView.getParent() != null) {
            parent = (ViewGroup) banner.bannerView.getParent();
            parent.removeView(banner.bannerView);
        }

        // If the parent is attached, the view is reused in place and the callback is not called.
        // Otherwise a new 320x50 dp or 300x250 dp container is built and passed on.
        if (parent != null && parent.isAttachedToWindow()) {
            parent.addView(banner.bannerView);
        } else {
            int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, banner.isLandscape() ? 320f : 300f, banner.activity.getResources().getDisplayMetrics());
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, banner.isLandscape() ? 50f : 250f, banner.activity.getResources().getDisplayMetrics());
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(px, height);
            LinearLayout adBanner = new LinearLayout(banner.loader.getContext());
            adBanner.setOrientation(LinearLayout.VERTICAL);
            adBanner.setLayoutParams(layoutParams);
            adBanner.setGravity(Gravity.CENTER_HORIZONTAL);
            adBanner.addView(banner.bannerView);
            adBanner.setTag(banner.bannerView);
            if (banner.request.getAdsCallback() != null) {
                banner.request.getAdsCallback().onAdLoadWithAdid(banner, adBanner, banner.adsStatus, banner.senseName, banner.adid);
            }
        }
    }

    @Override
    //Banner ads are shown to the user this callback is called.
    public final void onLogImpression(MBridgeIds mBridgeIds) {
        L.log(StringDecoder.decode(-2567951209145587563L));

        if (banner.activity.isDestroyed()) {
            DestroyedActivityLog.log(-2567951307929835371L, banner.activity.getClass().getName());
            return;
        }

        // The flag makes the show record and onAdShow fire once per banner. A destroyed activity
        // returns above without setting the flag, so a later impression can still count.
        if (!banner.impressionLogged) {
            banner.impressionLogged = true;
            StatUploader.saveRecordWithDefaults(banner.senseName, banner.activity, StringDecoder.decode(-2567951337994606443L), PlatformName.getName(banner.adsStatus.name), PlatformType.getName(banner.adsStatus.type), banner.adid);
            if (banner.request.getAdsCallback() != null) {
                banner.request.getAdsCallback().onAdShow(banner.adsStatus, banner.senseName, banner.adid);
            }
        }
    }

    @Override
    public final void showFullScreen(MBridgeIds mBridgeIds) {
        L.log(StringDecoder.decode(-2567951569922840427L));
    }
}
