/*
 * Receives the result of a Pangle banner load and decides where the ad view goes. A successful
 * load is dropped when the activity or the BannerPangle instance is already destroyed, or when the
 * ad has no view. Otherwise the ad is stored on the BannerPangle, and its view either goes back
 * into a still attached parent or is wrapped in a sized container that is handed to the request's
 * callback. A load error tears the instance down and, unless an impression was already recorded,
 * passes the request back to loader.loadads.
 */
package com.common.statistics.platform.banner;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener;
import com.common.statistics.utils.L;

import crypto.StringDecoder;

public final class BannerPangleHolder implements PAGBannerAdLoadListener {
    public final BannerPangle pangle;

    public BannerPangleHolder(BannerPangle pangle) {
        this.pangle = pangle;
    }

    @Override
    public void onAdLoaded(Object obj) {
        PAGBannerAd pagBannerAd = (PAGBannerAd) obj;
        L.log(StringDecoder.decode(-2567954778263410539L));
        // Checked first so that an ad arriving after teardown is released instead of shown.
        if (pangle.activity.isDestroyed() || pangle.destroyed) {
            pangle.onDestroy();
            L.log(StringDecoder.decode(-2567954859867789163L));
            return;
        }
        if (pagBannerAd == null || pagBannerAd.getBannerView() == null) {
            pangle.onDestroy();//销毁当前实例
            L.log(StringDecoder.decode(-2567954932882233195L));
            return;
        }
        // Stored before the view is placed so that a later onDestroy can destroy this ad.
        pangle.bannerAd = pagBannerAd;
        ViewGroup parent = null;
        // A view that is already inside a parent must be detached before it can be added
        // elsewhere, because Android's addView throws for a child that still has a parent.
        if (pagBannerAd.getBannerView() != null && pagBannerAd.getBannerView().getParent() != null) {
            parent = (ViewGroup) pagBannerAd.getBannerView().getParent();
            parent.removeView(pagBannerAd.getBannerView());
        }
        View view = pagBannerAd.getBannerView();
        // If the old parent is still attached to a window, the view goes straight back there;
        // neither the interaction listener nor onAdLoadWithAdid is called on this path.
        if (parent != null && parent.isAttachedToWindow()) {
            parent.addView(view);
        } else {
            //广告展示配置项
            int bannerWidth = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 300, pangle.activity.getResources().getDisplayMetrics());
            // The size defaults to 300x250 dp and becomes 320x50 dp for a small banner.
            // applyDimension converts dp to pixels, so at density 2.0 the small case yields
            // 640x100 px, truncated by the int cast.
            if (pangle.isSmallBanner()) {
                bannerWidth = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 320, pangle.activity.getResources().getDisplayMetrics());
            }
            int bannerHeight = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 250, pangle.activity.getResources().getDisplayMetrics());
            if (pangle.isSmallBanner()) {
                bannerHeight = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, pangle.activity.getResources().getDisplayMetrics());
            }
            // The container is built from the loader's context, not from the activity.
            LinearLayout bannerContainer = new LinearLayout(pangle.loader.getContext());
            bannerContainer.setOrientation(LinearLayout.VERTICAL);
            bannerContainer.setLayoutParams(new ViewGroup.LayoutParams(bannerWidth, bannerHeight));
            bannerContainer.setGravity(Gravity.CENTER_HORIZONTAL); //居中显示 重要
            bannerContainer.addView(view);
            // The tag keeps a reference to the ad view on its container.
            bannerContainer.setTag(view);//把广告标记上

            //广告加载时，交互事件回调
            pagBannerAd.setAdInteractionListener(new BannerPangleListener(this));

            //加载结果回传
            if (pangle.request.getAdsCallback() != null) {
                // The container is reported rather than the raw ad view, so the receiver gets the
                // fixed size and horizontal centring.
                pangle.request.getAdsCallback().onAdLoadWithAdid(pangle, bannerContainer, pangle.adsStatus, pangle.senseName, pangle.adid);
            }
        }
    }

    @Override
    public void onError(int code, String message) {
        L.log(StringDecoder.decode(-2567954675184195435L) + code + StringDecoder.decode(-2567954769673475947L) + message);
        // Tearing down first clears bannerAd, so the retry below starts without a stale ad.
        pangle.onDestroy();
        // Once an impression has been counted, an error no longer triggers another loadads call.
        if (!pangle.impressed) {
            try {
                pangle.loader.loadads(pangle.request);
            } catch (Exception e1) {
                // A failing retry is only printed, so this callback does not throw.
                e1.printStackTrace();
            }
        }
    }
}
