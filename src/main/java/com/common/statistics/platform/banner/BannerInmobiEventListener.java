/*
 * Turns InMobi banner callbacks for one BannerInmobi into stat records, ad-callback calls and
 * state changes on that wrapper. A load success either puts the banner back into its old attached
 * parent or wraps it in a fixed-size LinearLayout that goes to the request's callback. A load
 * failure destroys the banner and asks the loader to load again, unless a load was already
 * requested or an impression was counted. Only the first impression is recorded, and most other
 * callbacks just pass through to the superclass and L.log.
 */
package com.common.statistics.platform.banner;

import app.callbacks.DispatchTask;

import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import crypto.StringDecoder;

import com.common.statistics.api.DestroyedActivityLog;
import com.common.statistics.constant.PlatformName;
import com.common.statistics.constant.PlatformType;
import com.common.statistics.utils.L;
import com.common.statistics.utils.StatUploader;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.listeners.BannerAdEventListener;

import java.util.Map;

public final class BannerInmobiEventListener extends BannerAdEventListener {
    public final BannerInmobi inmobi;

    public BannerInmobiEventListener(BannerInmobi inmobi) {
        this.inmobi = inmobi;
    }

    @Override
    public final void onAdClicked(@NonNull Object o, Map map) {
        // The SDK hands over an Object, so it is cast back to InMobiBanner. Any other type fails
        // here with ClassCastException before anything is recorded.
        super.onAdClicked((InMobiBanner) o, map);
        L.log(StringDecoder.decode(-2567958660913846123L));
        // The click is recorded with the scene name, the activity, the platform name and type
        // derived from adsStatus, and the ad id.
        StatUploader.saveRecordWithDefaults(inmobi.senseName, inmobi.activity, StringDecoder.decode(-2567958738223257451L),
                PlatformName.getName(inmobi.adsStatus.name), PlatformType.getName(inmobi.adsStatus.type), inmobi.adid);
        // The ads callback is optional. Without one, the click is still recorded.
        if (null != inmobi.request.getAdsCallback()) {
            inmobi.request.getAdsCallback().onAdClicked(inmobi.adsStatus, inmobi.senseName, inmobi.adid);
        }
        try {
            // A DispatchTask built from this listener and the value 2 runs on the main looper 1500
            // ms after the click. An exception while posting is printed and swallowed.
            new Handler(Looper.getMainLooper()).postDelayed(new DispatchTask(this, 2),1500);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onAdLoadFailed(@NonNull Object o, @NonNull InMobiAdRequestStatus adRequestStatus) {
        super.onAdLoadFailed((InMobiBanner) o, adRequestStatus);
        L.log(StringDecoder.decode(-2567958570719532907L) + adRequestStatus.getMessage());
        // The failed banner is torn down before any retry, which nulls the banner field and
        // cancels the load timer.
        inmobi.onDestroy();
        // The fallback runs only when both loadRequested and impressed are false. For example, a
        // failure after an impression (impressed true) ends here with no new load.
        if (!(inmobi.loadRequested || inmobi.impressed)) {
            try {
                inmobi.loader.loadads(inmobi.request);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onAdLoadSucceeded(@NonNull Object o, @NonNull AdMetaInfo adMetaInfo) {
        InMobiBanner inMobiBanner = (InMobiBanner) o;
        super.onAdLoadSucceeded(inMobiBanner, adMetaInfo);
        L.log(StringDecoder.decode(-2567958411805742955L));
        // The view is used only when the activity is alive, the wrapper is not destroyed and
        // loadRequested is false. Otherwise it is discarded in the else branch.
        if (!(inmobi.activity.isDestroyed() || inmobi.destroyed || inmobi.loadRequested)) {
            ViewGroup parent = null;
            // A view can have only one parent, so a banner that is still attached must be removed
            // before it is added to any container.
            if (inMobiBanner.getParent() != null) {
                parent = (ViewGroup) inMobiBanner.getParent();
                parent.removeView(inMobiBanner);
            }
            int dp_320;
            int dp_50;
            // Putting the banner back into its attached parent leaves loaded, the timer and the
            // callback untouched.
            if (parent != null && parent.isAttachedToWindow()) {
                parent.addView(inMobiBanner);
            } else {
                // Wrap the banner in a fixed-size container before handing it to the callback
                if (inmobi.isLargeBanner()) {
                    // Large banners use 320x50 dp and others use 300x250 dp, though the variables
                    // keep their names in both branches. At density 2.0, 320x50 dp becomes 640x100
                    // px, and the int casts drop any fractional pixel.
                    dp_320 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 320, inmobi.activity.getResources().getDisplayMetrics());
                    dp_50 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, inmobi.activity.getResources().getDisplayMetrics());
                } else {
                    dp_320 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 300, inmobi.activity.getResources().getDisplayMetrics());
                    dp_50 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 250, inmobi.activity.getResources().getDisplayMetrics());
                }

                // The container is built from the loader's context, not from the activity.
                LinearLayout linearLayout = new LinearLayout(inmobi.loader.getContext());
                linearLayout.setOrientation(LinearLayout.VERTICAL);
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(dp_320, dp_50);
                linearLayout.setLayoutParams(params);
                linearLayout.setGravity(Gravity.CENTER_HORIZONTAL);

                linearLayout.addView(inMobiBanner);
                // Whoever receives the container can get the banner back from getTag().
                linearLayout.setTag(inMobiBanner);
                // Loaded is set and the timer cancelled before the callback, so code run inside
                // the callback already sees the finished state.
                inmobi.loaded = true;
                inmobi.cancelLoadTimer();
                if (null != inmobi.request.getAdsCallback()) {
                    inmobi.request.getAdsCallback().onAdLoadWithAdid(inmobi, linearLayout, inmobi.adsStatus, inmobi.senseName, inmobi.adid);
                }
            }

        } else {
            // On a stale success the banner is destroyed instead of shown.
            inmobi.onDestroy();
            L.log(StringDecoder.decode(-2567958497705088875L));
        }

    }

    @Override
    public final void onAdImpression(@NonNull Object o) {
        super.onAdImpression((InMobiBanner) o);
        L.log(StringDecoder.decode(-2567959103295477611L));
        // An impression on a destroyed activity goes to DestroyedActivityLog with the activity's
        // class name and is neither recorded nor flagged.
        if (inmobi.activity.isDestroyed()) {
            DestroyedActivityLog.log(-2567959189194823531L, inmobi.activity.getClass().getName());
        } else if (!inmobi.impressed) {
            inmobi.impressed = true;
            StatUploader.saveRecordWithDefaults(inmobi.senseName, inmobi.activity, StringDecoder.decode(-2567959219259594603L),
                    PlatformName.getName(inmobi.adsStatus.name), PlatformType.getName(inmobi.adsStatus.type), inmobi.adid);
            if (null != inmobi.request.getAdsCallback()) {
                inmobi.request.getAdsCallback().onAdShow(inmobi.adsStatus, inmobi.senseName, inmobi.adid);
            }
        }

    }

    /**
     * This callback and those below it change no state on the wrapper, except onAdDismissed, which
     * forwards a close.
     */
    @Override
    public final void onAdDisplayed(@NonNull InMobiBanner ad) {
        super.onAdDisplayed(ad);
        L.log(StringDecoder.decode(-2567957733200910187L));

    }

    @Override
    public final void onAdDismissed(@NonNull InMobiBanner ad) {
        super.onAdDismissed(ad);
        L.log(StringDecoder.decode(-2567957853459994475L));
        if (null != inmobi.request.getAdsCallback()) {
            // Close passes the wrapper object itself, while click and show pass only the status,
            // scene name and ad id.
            inmobi.request.getAdsCallback().onAdClose(inmobi, inmobi.adsStatus, inmobi.senseName, inmobi.adid);
        }
    }

    @Override
    public final void onUserLeftApplication(@NonNull InMobiBanner ad) {
        super.onUserLeftApplication(ad);
        L.log(StringDecoder.decode(-2567957973719078763L));
    }

    @Override
    public final void onAdFetchSuccessful(@NonNull Object o, @NonNull AdMetaInfo adMetaInfo) {
        super.onAdFetchSuccessful((InMobiBanner) o, adMetaInfo);
        L.log(StringDecoder.decode(-2567958265776854891L));

    }

    @Override
    public final void onAdFetchFailed(@NonNull InMobiBanner ad, @NonNull InMobiAdRequestStatus adMetaInfo) {
        super.onAdFetchFailed(ad, adMetaInfo);
        L.log(StringDecoder.decode(-2567957604351891307L));

    }

    @Override
    public final void onRequestPayloadCreated(byte[] bytes) {
        super.onRequestPayloadCreated(bytes);
        L.log(StringDecoder.decode(-2567958746813192043L));
    }

    @Override
    public final void onRequestPayloadCreationFailed(@NonNull InMobiAdRequestStatus adFetchInfo) {
        super.onRequestPayloadCreationFailed(adFetchInfo);
        L.log(StringDecoder.decode(-2567958910021949291L));
    }

    @Override
    public final void onRewardsUnlocked(@NonNull InMobiBanner ad, Map<Object,Object> rewards) {
        super.onRewardsUnlocked(ad, rewards);
        L.log(StringDecoder.decode(-2567958128337901419L));
    }


}
