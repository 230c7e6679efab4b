/*
 * Carries a target object and an integer kind, and when run casts the target to the type that kind
 * expects and performs one deferred step on it. The steps include playing the lesson success
 * animation and firing its retry callback, running a posted pad action, calling a plain Action0,
 * starting a full-screen ad load, and destroying a banner. The caller must pair kind and target,
 * because a mismatched target throws ClassCastException inside run. Both fields are final, so one
 * instance repeats the same step each time it runs. Any kind not matched, including values above
 * 6, goes to the default branch.
 */
package app.callback;

import android.text.TextUtils;

import crypto.StringDecoder;

import com.rensavo.loop.maker.tap.ui.activity.lesson.LessonDialog;
import com.rensavo.loop.maker.tap.ui.activity.lesson.views.PadButton;
import com.common.statistics.api.StatManager;
import com.common.statistics.platform.full.FullMintegral;
import com.common.statistics.platform.full.MintegralListener;
import com.common.statistics.utils.L;
import com.common.statistics.utils.action.Action0;
import com.inmobi.media.ab;
import com.inmobi.media.w5;
import com.mbridge.msdk.newinterstitial.out.MBNewInterstitialHandler;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.locationaware.LocationAwareLgpdImpl;

/** Runs one of several deferred tasks, chosen by kind. */
public final class ActionRunnable implements Runnable {
    /**
     * Receiver of the deferred step; its runtime type must match what kind selects, for example
     * LessonDialog for 0 or Action0 for 2.
     */
    public final Object target;
    public final int kind;

    public ActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        Object target = this.target;
        switch (this.kind) {
            case 0 -> {
                LessonDialog lessonDialog = (LessonDialog) target;
                // The animation starts before the retry callback, so the success feedback plays
                // even when no onRetry is configured; a null onRetry just ends the step.
                lessonDialog.lottieSuccess.playAnimation();
                Action0 action0 = lessonDialog.config.onRetry;
                if (action0 != null) {
                    action0.call();
                    return;
                }
                return;
            }
            case 1 -> {
                PadButton.runPostedAction((PadButton) target);
                return;
            }
            case 2 -> {
                ((Action0) target).call();
                return;
            }
            case 3 -> {
                FullMintegral fullMintegral = (FullMintegral) target;
                fullMintegral.getClass();
                // Without a statistics API the load is abandoned and the loader is not told.
                if (StatManager.getInstance().getStatisticsApi() == null) {
                    return;
                }
                // With no placement id, or no activity, control goes back to the loader with its
                // load callback instead of building a handler.
                if (TextUtils.isEmpty(fullMintegral.adid)) {
                    L.log(StringDecoder.decode(-2567924073542211435L));
                    fullMintegral.loader.loadads(fullMintegral.request);
                    return;
                } else if (fullMintegral.activity == null) {
                    fullMintegral.loader.loadads(fullMintegral.request);
                    return;
                } else {
                    // The new handler replaces any earlier one stored on fullMintegral, then gets
                    // a MintegralListener wrapping fullMintegral and is told to load; an exception
                    // here is only printed and the loader gets no callback.
                    try {
                        fullMintegral.interstitialHandler = new MBNewInterstitialHandler(StringDecoder.decode(-2567924193801295723L), fullMintegral.adid);
                        fullMintegral.interstitialHandler.setInterstitialVideoListener(new MintegralListener(fullMintegral));
                        fullMintegral.interstitialHandler.load();
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
            }
            case 4 -> {
                ab.b((ab) target);
                return;
            }
            case 5 -> {
                w5.a((w5) target);
                return;
            }
            case 6 -> {
                ((BannerViewLoader) target).destroy();
                return;
            }
            // Every kind not matched above, negative values included, is treated as a
            // LocationAwareLgpdImpl target.
            default -> {
                LocationAwareLgpdImpl.runPostedCheck((LocationAwareLgpdImpl) target);
                return;
            }
        }
    }
}
