/*
 * Receives rewarded-ad events for the share-video dialog. It sets that dialog's isWorking, isSave
 * and isShowAd flags and runs the callbacks the dialog supplied. When an ad view is ready, the ad
 * is stored on the dialog. A hidden ad or an unusable ad runs the onLoadFail action on the
 * dialog's UI thread and dismisses the loading dialog.
 */
package app.musicpage;

import android.view.View;

import androidx.annotation.Nullable;

import app.ads6.AdTask;
import app.ads5.AdListener2;
import app.background.ActionTask;
import ads.ui.PadActionDispatcher;

import com.applovin.exoplayer2.a.o0000O00_2;
import com.rensavo.loop.maker.tap.ui.dialog.LoadingDialog;
import com.rensavo.loop.maker.tap.ui.fragment.music.ShareVideoDialog;
import com.common.statistics.utils.action.Action0;
import com.github.mitefen.rewarded.BaseRewardedAdUtils;

public final class RewardedAdListener implements AdListener2 {
    /**
     * Run on the UI thread when the ad is hidden or comes back as the wrong type.
     */
    public final Action0 onLoadFail;
    public final Action0 onClose;
    public final LoadingDialog progressDialog;
    /**
     * Despite its name, run from onAdLoadFailed; each callback may be null.
     */
    public final Action0 onReward;
    public final ShareVideoDialog dialog;

    public RewardedAdListener(ShareVideoDialog dialog,
                       ActionTask onLoadFail,
                       LoadingDialog progressDialog,
                       PadActionDispatcher onClose,
                       o0000O00_2 onReward) {
        this.dialog = dialog;
        this.onLoadFail = onLoadFail;
        this.progressDialog = progressDialog;
        this.onClose = onClose;
        this.onReward = onReward;
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdClose() {
        // Marks the dialog as ready to save before the close callback runs, so that callback sees
        // isSave already true.
        dialog.isSave = true;
        if (this.onClose != null) {
            onClose.call();
        }
    }

    @Override
    public void onAdLoadFailed() {
        // A failed load sets isShowAd and then runs the onReward action, so the dialog's flow
        // continues without an ad.
        dialog.isShowAd = true;
        if (this.onReward != null) {
            onReward.call();
        }
    }

    @Override
    public void onAdShow() {
        // Showing the ad clears isWorking, just as hiding does below.
        dialog.isWorking = false;
    }

    @Override
    public void onAdHidden() {
        dialog.isWorking = false;
        // Posted through the dialog's runOnUiThread, so the callback and the dismissal run on the
        // UI thread whatever thread reports the event.
        dialog.runOnUiThread(() -> {
            if (onLoadFail != null) {
                onLoadFail.call();
            }
            progressDialog.dismissSafely();
        });
    }

    @Override
    public void onAdClicked() {

    }

    @Override
    public void onAdViewReady(@Nullable AdTask ad, @Nullable View adView) {
        // A BaseRewardedAdUtils is stored on the dialog, with isWorking set to true until it is
        // shown or hidden.
        if (ad instanceof BaseRewardedAdUtils) {
            dialog.rewardedAdUtils = ((BaseRewardedAdUtils) ad);
            dialog.isWorking = true;
        } else {
            // A null ad changes no flags and runs no callback; only a non-null ad of the wrong
            // type is destroyed and takes the failure path.
            if (ad != null) {
                dialog.isWorking = false;
                ad.onDestroy();
                dialog.runOnUiThread(() -> {
                    if (onLoadFail != null) {
                        onLoadFail.call();
                    }
                    progressDialog.dismissSafely();
                });
            }
        }
    }
}
