/*
 * Receives Pangle native ad interaction events for one NativePangle and turns each into a log
 * line, a stat record and, when the request has one, a call on its ads callback. A click records
 * stats, notifies the callback and, 1.5 seconds later, runs an AdDispatchTask built with 3 on the
 * main looper. Show and dismiss stop right after their log line if the ad's activity is already
 * destroyed, logging the activity class name instead.
 */
package ads.nativead;

import ads.tasks.AdDispatchTask;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener;
import com.common.statistics.api.DestroyedActivityLog;
import com.common.statistics.constant.PlatformName;
import com.common.statistics.constant.PlatformType;
import com.common.statistics.platform.base.BaseAdUtils;
import com.common.statistics.platform.nativead.NativePangle;
import com.common.statistics.utils.L;
import com.common.statistics.utils.StatUploader;

import ads.crypto.StringDecoder;

public final class PangleNativeListener implements PAGNativeAdInteractionListener {

    public final NativePangle pangleNative;

    public PangleNativeListener(NativePangle nativePangle) {
        this.pangleNative = nativePangle;
    }

    @Override
    public final void onAdClicked() {

        L.log(StringDecoder.decode(-2567929601165121387L));
        // The record's last label joins the platform type name, a decoded string and the ad
        // variant.
        StatUploader.saveRecordWithDefaults(
                pangleNative.senseName,
                pangleNative.activity,
                StringDecoder.decode(-2567929678474532715L),
                PlatformName.getName(pangleNative.adsStatus.name),
                PlatformType.getName(pangleNative.adsStatus.type) + StringDecoder.decode(-2567929687064467307L) + pangleNative.adVariant,
                pangleNative.adid
        );

        // The ads callback is optional; without one the click is still recorded and the delayed
        // task still scheduled.
        if (pangleNative.request.getAdsCallback() != null) {
            pangleNative.request.getAdsCallback().onAdClicked(pangleNative.adsStatus, pangleNative.senseName, pangleNative.adid);
        }

        // The Handler is bound to the main looper, so the task runs on the UI thread 1500 ms after
        // the click; an exception while posting is only printed.
        try {
            new Handler(Looper.getMainLooper()).postDelayed(
                    new AdDispatchTask(this, 3),
                    1500L
            );
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onAdDismissed() {

        L.log(StringDecoder.decode(-2567929695654401899L));

        BaseAdUtils utils = pangleNative;
        // A destroyed activity ends handling here, so onAdClose is not delivered for it.
        if (utils.activity.isDestroyed()) {
            DestroyedActivityLog.log(-2567929820208453483L, utils.activity.getClass().getName());
            return;
        }
        if (utils.request.getAdsCallback() != null) {
            utils.request.getAdsCallback().onAdClose(utils, utils.adsStatus, utils.senseName, utils.adid);
        }

    }

    @Override
    public final void onAdShowed() {

        L.log(StringDecoder.decode(-2567929468021135211L));

        if (pangleNative.activity.isDestroyed()) {
            DestroyedActivityLog.log(-2567929553920481131L, pangleNative.activity.getClass().getName());
            return;
        }
        // The show record takes its Context from the loader, while the click record passes the
        // ad's activity.
        Context context = pangleNative.loader.getContext();
        StatUploader.saveRecordWithDefaults(
                pangleNative.senseName,
                context,
                StringDecoder.decode(-2567929583985252203L),
                PlatformName.getName(pangleNative.adsStatus.name),
                PlatformType.getName(pangleNative.adsStatus.type) + StringDecoder.decode(-2567929592575186795L) + pangleNative.adVariant,
                pangleNative.adid
        );
        // The ads callback is optional; the show record above is saved either way.
        if (pangleNative.request.getAdsCallback() != null) {
            pangleNative.request.getAdsCallback().onAdShow(pangleNative.adsStatus, pangleNative.senseName, pangleNative.adid);
        }

    }

}
