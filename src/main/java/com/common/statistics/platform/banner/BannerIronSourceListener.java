/*
 * Turns IronSource banner events for one BannerIronSource into stat records, ad-callback calls and
 * fallback loads. A click is recorded, forwarded, and followed by a delayed task. A load failure
 * destroys the wrapper and asks the loader again unless impressed is set, while a load success
 * puts the layout back into an attached parent or hands it to the request's callback. The screen
 * and left-application events change no state.
 */
package com.common.statistics.platform.banner;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.core.widget.OooO0OO_2;

import crypto.StringDecoder;

import com.common.statistics.constant.PlatformName;
import com.common.statistics.constant.PlatformType;
import com.common.statistics.utils.L;
import com.common.statistics.utils.StatUploader;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;

public final class BannerIronSourceListener implements BannerListener {
    public final BannerIronSource source;

    public BannerIronSourceListener(BannerIronSource source) {
        this.source = source;
    }

    @Override
    public final void onBannerAdClicked() {
        L.log(StringDecoder.decode(-2567949173331089259L));
        StatUploader.saveRecordWithDefaults(source.senseName, source.activity, StringDecoder.decode(-2567949267820369771L),
                PlatformName.getName(source.adsStatus.name), PlatformType.getName(source.adsStatus.type), source.adid);
        if (null != source.request.getAdsCallback()){
            source.request.getAdsCallback().onAdClicked(source.adsStatus, source.senseName, source.adid);
        }
        try {
            // An OooO0OO_2 built from this listener and the value 4 runs on the main looper 1500
            // ms after the click.
            new Handler(Looper.getMainLooper()).postDelayed(new OooO0OO_2(this, 4),1500);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onBannerAdLoadFailed(IronSourceError error) {
        L.log(StringDecoder.decode(-2567949057366972267L) + error.getErrorMessage());
        source.onDestroy();
        // Unlike the InMobi listener, this path does not check loadRequested. Only impressed
        // blocks the fallback.
        if (!source.impressed) {
            try {
                source.loader.loadads(source.request);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onBannerAdLoaded() {
        L.log(StringDecoder.decode(-2567948864093443947L));
        // Unlike the InMobi path, a set loadRequested does not stop the layout from being shown
        // here.
        if (!(source.activity.isDestroyed() || source.destroyed)) {
            ViewGroup parent = null;
            // Checking bannerLayout first keeps getParent from being called on null.
            if (source.bannerLayout != null && source.bannerLayout.getParent() != null) {
                parent = (ViewGroup) source.bannerLayout.getParent();
                parent.removeView(source.bannerLayout);
            }
            if (parent != null && parent.isAttachedToWindow()) {
                parent.addView(source.bannerLayout);
            } else {
                // The layout goes to the callback directly, with no sizing container. Loaded and
                // the load timer are left as they are.
                if (null != source.request.getAdsCallback()) {
                    source.request.getAdsCallback().onAdLoadWithAdid(source, source.bannerLayout, source.adsStatus, source.senseName, source.adid);
                }
            }
        } else {
            source.onDestroy();
            L.log(StringDecoder.decode(-2567948967172659051L));
        }

    }

    @Override
    public final void onBannerAdLeftApplication() {
        L.log(StringDecoder.decode(-2567949662957361003L));
    }

    @Override
    public final void onBannerAdScreenPresented() {
        L.log(StringDecoder.decode(-2567949276410304363L));
    }

    @Override
    public final void onBannerAdScreenDismissed() {
        L.log(StringDecoder.decode(-2567949469683832683L));
    }

}
