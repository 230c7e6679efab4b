package com.common.statistics.platform.nativead;

import app.callback.AdLoadTask;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGImageItem;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGMediaView;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdData;
import com.common.statistics.Xdgat;
import com.common.statistics.R;
import com.common.statistics.api.StatManager;
import com.common.statistics.platform.base.BaseNativeUtils;
import com.common.statistics.repository.beans.AdsStatus;
import com.common.statistics.utils.AdsRequest;

import java.util.ArrayList;
import java.util.List;

import ads.nativead.PangleNativeListener;

/**
 * Pangle native ad slot. It keeps the loaded ad so the delivered view can carry it as a tag, and
 * clears it in onDestroy.
 */
public class NativePangle extends BaseNativeUtils {
    public PAGNativeAd nativeAd;
    /**
     * Layout used for the current ad: 0, 1 or 2. It stays -1 until a view is built.
     */
    public int adVariant = -1;

    public NativePangle(Activity context, String senseName, String adid, AdsStatus adsStutas, Xdgat adsOptions, AdsRequest request) {
        super(context, senseName, adid, adsStutas, adsOptions, request);
    }

    /**
     * Variant 0 inflates native6, variant 2 inflates native4, and any other value keeps native3.
     * All three layouts need the same ids, or the lookups below return null.
     */
    public static ViewGroup buildAdView(NativePangle pangle, PAGNativeAd ad, int variant) {
        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(pangle.loader.getContext()).inflate(R.layout.pangle_view_native3, null);
        if (variant == 0) {
            viewGroup = (ViewGroup) LayoutInflater.from(pangle.loader.getContext()).inflate(R.layout.pangle_view_native6, null);
        } else if (variant == 2) {
            viewGroup = (ViewGroup) LayoutInflater.from(pangle.loader.getContext()).inflate(R.layout.pangle_view_native4, null);
        }
        TextView headline = viewGroup.findViewById(R.id.ad_headline);
        TextView body = viewGroup.findViewById(R.id.ad_body);
        ImageView icon = viewGroup.findViewById(R.id.ad_app_icon);
        Button action = viewGroup.findViewById(R.id.ad_call_to_action);
        FrameLayout imageLayout = viewGroup.findViewById(R.id.ad_media);
        PAGNativeAdData data = ad.getNativeAdData();
        headline.setText(data.getTitle());
        body.setText(data.getDescription());
        PAGImageItem iconItem = data.getIcon();
        if (iconItem != null && !TextUtils.isEmpty(iconItem.getImageUrl())) {
            Glide.with(pangle.loader.getContext()).load(iconItem.getImageUrl()).into(icon);
        }
        action.setText(data.getButtonText());
        View logoView = data.getAdLogoView();
        PAGMediaView mediaView = data.getMediaView();
        // The media view fills the media slot when present; otherwise the ad logo view goes there.
        if (mediaView != null) {
            imageLayout.addView(mediaView);
        } else {
            imageLayout.addView(logoView);
        }
        List<View> clickViews = new ArrayList<>();
        clickViews.add(action);
        clickViews.add(icon);
        clickViews.add(headline);

        // The same list is passed as both view lists, so the body and media views are not
        // clickable.
        ad.registerViewForInteraction(viewGroup, clickViews, clickViews, null, new PangleNativeListener(pangle));
        return viewGroup;
    }


    @Override
    public void load() {
        StatManager.getInstance().postRunOnUiThread(new AdLoadTask(this, 4));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the loaded ad so the slot no longer holds it after teardown.
        this.nativeAd = null;
    }
}
