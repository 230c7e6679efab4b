/*
 * Tracks one full-screen ad for the music fragment by writing into the fragment's shared fields. A
 * ready ad of the right type is stored in fragment.fullAd and flagged with fullAdLoaded = true,
 * which the fragment's wait loop polls. Showing or hiding the ad clears that flag so it is not
 * used twice, and closing it runs the caller's follow-up action.
 */
package app.musicpage;

import android.view.View;

import androidx.annotation.Nullable;

import app.ads6.AdTask;
import app.ads5.AdListener2;
import app.callbacks3.PrefsStore;

import com.rensavo.loop.maker.tap.ui.fragment.music.MusicFragment;
import com.common.statistics.utils.action.Action0;
import com.github.mitefen.full.BaseFullUtils;

public final class FullAdListener implements AdListener2 {
    /**
     * Runs once the ad is closed; may be null, in which case closing does nothing further.
     */
    public final Action0 callback;
    public final MusicFragment fragment;

    public FullAdListener(MusicFragment fragment, Action0 adCloseListener) {
        this.fragment = fragment;
        this.callback = adCloseListener;
    }

    @Override
    public void onAdLoaded() {

    }

    @Override
    public void onAdClose() {
        if (this.callback != null) {
            callback.call();
        }
    }

    @Override
    public void onAdLoadFailed() {

    }

    @Override
    public void onAdShow() {
        // A shown ad is spent, so the flag drops to false before anything else can try to show it
        // again.
        fragment.fullAdLoaded = false;
        PrefsStore.getInstance();
        // Stores the current time under "key_pre_show_full_ad_time"; putLong takes the value
        // before the key.
        PrefsStore.putLong(System.currentTimeMillis(), "key_pre_show_full_ad_time");
    }

    @Override
    public void onAdHidden() {
        fragment.fullAdLoaded = false;
    }

    @Override
    public void onAdClicked() {

    }

    @Override
    public void onAdViewReady(@Nullable AdTask ad, @Nullable View adView) {
        // Only a BaseFullUtils is kept. Any other non-null ad is destroyed at once and leaves
        // fullAdLoaded unchanged.
        if (ad instanceof BaseFullUtils) {
            fragment.fullAd = (BaseFullUtils) ad;
            fragment.fullAdLoaded = true;
        } else {
            if (ad != null) {
                ad.onDestroy();
            }
        }
    }
}
