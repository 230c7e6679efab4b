/*
 * Turns a finished Vungle banner load into a view for the request's callback. On load it fetches
 * the banner with the stored config and play callback and stores it on BannerVungle. It then takes
 * one of four paths: it drops the banner when the activity or instance is destroyed, retries
 * through the loader when no banner came back, puts the banner back into a still attached parent,
 * or wraps it in a sized, centred container reported via onAdLoadWithAdid. A load error destroys
 * the instance and retries unless an impression was already counted.
 */
package com.common.statistics.platform.banner;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.common.statistics.utils.L;
import com.vungle.warren.BannerAdConfig;
import com.vungle.warren.Banners;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

import crypto.StringDecoder;

public final class VungleLoadCallback implements LoadAdCallback {
    public final BannerVungle vungle;
    public final BannerAdConfig config;
    public final PlayAdCallback playCallback;

    /**
     * The play callback stored here is given to Banners.getBanner, so impression, click and close
     * events for the banner reach VunglePlayCallback.
     */
    public VungleLoadCallback(BannerVungle vungle,BannerAdConfig config,VunglePlayCallback playCallback) {
        this.vungle=vungle;
        this.config=config;
        this.playCallback=playCallback;
    }

    @Override
    public void onAdLoad(String id) {
        L.log(StringDecoder.decode(-2567943851866609515L));
        // The banner is fetched and stored before the destroyed check so that onDestroy below can
        // release it.
        vungle.banner = Banners.getBanner(vungle.adid, config, playCallback);
        if (vungle.activity.isDestroyed() || vungle.destroyed) {
            vungle.onDestroy();
            L.log(StringDecoder.decode(-2567943937765955435L));
            return;
        }
        // A null banner counts as a failed load: the instance is torn down and, as long as no
        // impression exists, the loader tries again.
        if (vungle.banner == null) {
            vungle.onDestroy();
            if (!vungle.impressed) {
                try {
                    vungle.loader.loadads(vungle.request);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
            return;
        }
        ViewGroup parent = null;
        // A parent can only exist when this banner object was already in a layout. It is detached
        // first because a view can have only one parent at a time.
        if (vungle.banner != null && vungle.banner.getParent() != null) {
            parent = (ViewGroup) vungle.banner.getParent();
            parent.removeView(vungle.banner);
        }
        //广告展示配置项
        if (parent != null && parent.isAttachedToWindow()) {
            // Re-adding the banner to an attached parent skips onAdLoadWithAdid.
            parent.addView(vungle.banner);
        } else {
            // The sizing matches the Pangle path: 300x250 dp by default and 320x50 dp for a small
            // banner, for example 960x150 px at density 3.0 for the small case.
            int bannerWidth = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 300, vungle.activity.getResources().getDisplayMetrics());
            if (vungle.isSmallBanner()) {
                bannerWidth = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 320, vungle.activity.getResources().getDisplayMetrics());
            }
            int bannerHeight = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 250, vungle.activity.getResources().getDisplayMetrics());
            if (vungle.isSmallBanner()) {
                bannerHeight = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, vungle.activity.getResources().getDisplayMetrics());
            }
            LinearLayout bannerContainer = new LinearLayout(vungle.loader.getContext());
            bannerContainer.setOrientation(LinearLayout.VERTICAL);
            bannerContainer.setLayoutParams(new ViewGroup.LayoutParams(bannerWidth, bannerHeight));
            bannerContainer.setGravity(Gravity.CENTER_HORIZONTAL); //居中显示 重要
            bannerContainer.addView(vungle.banner);
            bannerContainer.setTag(vungle.banner);//把广告标记上

            //加载结果回传
            if (vungle.request.getAdsCallback() != null) {
                vungle.request.getAdsCallback().onAdLoadWithAdid(vungle, bannerContainer, vungle.adsStatus, vungle.senseName, vungle.adid);
            }
        }
    }

    @Override
    public void onError(String id, VungleException cause) {
        L.log(StringDecoder.decode(-2567944010780399467L) + cause.getLocalizedMessage());
        cause.printStackTrace();
        // onDestroy runs before the retry so that the banner field is cleared first.
        vungle.onDestroy();
        // After an impression, errors no longer fall back to another load.
        if (!vungle.impressed) {
            try {
                vungle.loader.loadads(vungle.request);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }
}
