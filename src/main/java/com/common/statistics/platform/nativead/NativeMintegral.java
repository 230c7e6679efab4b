package com.common.statistics.platform.nativead;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.common.statistics.R;
import com.common.statistics.Xdgat;
import com.common.statistics.api.StatManager;
import com.common.statistics.platform.base.BaseNativeUtils;
import com.common.statistics.repository.beans.AdsStatus;
import com.common.statistics.utils.AdsRequest;
import com.common.statistics.utils.ClickTracker;
import com.github.mitefen.nativead.Util;
import com.mbridge.msdk.out.Campaign;
import com.mbridge.msdk.out.Frame;
import com.mbridge.msdk.out.MBNativeHandler;
import com.mbridge.msdk.out.NativeListener;

import java.util.List;

/**
 * Mintegral native ad of the statistics module: the first campaign is shown in the small native
 * layout.
 */
public class NativeMintegral extends BaseNativeUtils {
    public MBNativeHandler nativeHandler;

    public NativeMintegral(Activity activity, String senseName, String adid, AdsStatus adsStatus, Xdgat loader, AdsRequest request) {
        super(activity, senseName, adid, adsStatus, loader, request);
    }

    @Override
    public void load() {
        StatManager.getInstance().postRunOnUiThread(() -> {
            nativeHandler = new MBNativeHandler(Util.getModelMap(activity, adid), activity);
            nativeHandler.setAdListener(new NativeListener.NativeAdListener() {
                @Override
                public void onAdLoadError(String message) {
                    onDestroy();
                    loader.loadads(request);
                }

                @Override
                public void onAdLoaded(List<Campaign> campaigns, int template) {
                    if (campaigns == null || campaigns.isEmpty()) {
                        onAdLoadError("");
                        return;
                    }
                    if (activity.isDestroyed() || destroyed) {
                        onDestroy();
                        return;
                    }
                    Campaign campaign = campaigns.get(0);
                    View layout = activity.getLayoutInflater().inflate(R.layout.mintegral_native0, null);
                    ((TextView) layout.findViewById(R.id.tv_title)).setText(campaign.getAppName());
                    ((TextView) layout.findViewById(R.id.tv_des)).setText(campaign.getAppDesc());
                    Glide.with(activity).load(campaign.getIconUrl()).into((ImageView) layout.findViewById(R.id.iv_native));
                    nativeHandler.registerView(layout, campaign);
                    if (request.getAdsCallback() != null) {
                        request.getAdsCallback().onAdLoadWithAdid(NativeMintegral.this, layout, adsStatus, senseName, adid);
                    }
                }

                @Override
                public void onLoggingImpression(int type) {
                    ClickTracker.recordImpression();
                    if (request.getAdsCallback() != null) {
                        request.getAdsCallback().onAdShow(adsStatus, senseName, adid);
                    }
                }

                @Override
                public void onAdClick(Campaign campaign) {
                    ClickTracker.recordClick();
                    if (request.getAdsCallback() != null) {
                        request.getAdsCallback().onAdClicked(adsStatus, senseName, adid);
                    }
                }

                @Override
                public void onAdFramesLoaded(List<Frame> frames) {
                }
            });
            nativeHandler.load();
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (nativeHandler != null) {
            nativeHandler.release();
            nativeHandler = null;
        }
    }
}
