/*
 * Receives native ad events for the music fragment. When an ad view is ready, it puts that view
 * into the fragment's ad layout. An unusable ad is destroyed and its container hidden. The
 * fragment's adLoading flag is cleared on ready and hidden events, so another load can start.
 */
package app.musicpage;

import android.view.View;

import androidx.annotation.Nullable;

import app.ads6.AdTask;
import app.ads5.AdListener2;

import com.rensavo.loop.maker.tap.ui.fragment.music.MusicFragment;
import com.github.mitefen.nativead.BaseNativeUtils;

public final class NativeAdListener implements AdListener2 {
    public final MusicFragment fragment;

    public NativeAdListener(MusicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdLoaded() {

    }

    @Override
    public void onAdLoadFailed() {

    }

    @Override
    public void onAdHidden() {
        fragment.adLoading = false;
    }

    @Override
    public void onAdViewReady(@Nullable AdTask ad, @Nullable View adView) {
        MusicFragment fragment = this.fragment;
        // Cleared before the type check, so loading counts as finished whatever kind of ad came
        // back.
        fragment.adLoading = false;
        if (ad instanceof BaseNativeUtils) {
            fragment.nativeAd = (BaseNativeUtils) ad;
            // With no ad layout yet, the ad is kept in nativeAd but its view is not attached.
            if (fragment.adLayout != null) {
                // Old children are removed first, so the layout only ever holds the latest ad
                // view.
                fragment.adLayout.removeAllViews();
                fragment.adLayout.addView(adView);
                fragment.adLayout.invalidate();
            }
        } else {
            // A null ad changes nothing besides adLoading; only a non-null ad of the wrong type is
            // destroyed and its container hidden.
            if (ad != null) {
                ad.onDestroy();
                if (fragment.adContainer != null) {
                    fragment.adContainer.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onAdClicked() {

    }

    @Override
    public void onAdShow() {

    }

    @Override
    public void onAdClose() {

    }
}
