/* Stand-in for Smaato's mediated banner presenter (com.smaato.sdk.banner.csm.BannerCsmAdPresenterImpl):
   no ad network; a request is kept with its extras and answered as loaded; the network's view shows
   in its content view, and a visibility tracker reports the impression. Each static member is one
   step or one event passed to a listener. */
package com.smaato.sdk.banner.csm;

import android.content.Context;
import android.view.View;

import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.AdSettings;
import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.csm.CsmAdContentView;
import com.smaato.sdk.core.csm.CsmAdPresenter;
import com.smaato.sdk.core.tracker.VisibilityTracker;

import java.util.HashMap;
import java.util.Map;

public class BannerCsmAdPresenterImpl implements BannerAdPresenter, CsmAdPresenter {
    private final AdSettings settings;
    private CsmAdPresenter.Listener loadListener;
    private CsmAdContentView contentView;
    private VisibilityTracker tracker;
    private boolean valid = true;
    public final Map<String, Object> localExtras = new HashMap<>();
    public final Map<String, String> serverExtras = new HashMap<>();

    public BannerCsmAdPresenterImpl(AdSettings settings, CsmAdPresenter.Listener loadListener) {
        this.settings = settings;
        this.loadListener = loadListener;
    }

    @Override
    public View getAdContentView(Context context) {
        if (contentView == null) {
            contentView = new CsmAdContentView(context);
        }
        return contentView;
    }

    @Override
    public AdSettings getAdSettings() {
        return settings;
    }

    @Override
    public boolean isValid() {
        return valid;
    }

    @Override
    public void release() {
        valid = false;
        loadListener = null;
        if (tracker != null) {
            tracker.destroy();
            tracker = null;
        }
    }

    /** Requests the ad with the local and server extras; the stand-in answers loaded. */
    @SuppressWarnings("unchecked")
    public static void OooO00o(BannerCsmAdPresenterImpl presenter, Context context, Map localExtras, Map serverExtras) {
        presenter.localExtras.putAll(localExtras);
        presenter.serverExtras.putAll(serverExtras);
        if (presenter.loadListener != null) {
            OooO0o(presenter, presenter.loadListener);
        }
    }

    public static void OooO0o(BannerCsmAdPresenterImpl presenter, CsmAdPresenter.Listener listener) {
        listener.onAdLoaded(presenter);
    }

    public static void OooO0Oo(BannerCsmAdPresenterImpl presenter, AdPresenter.Listener listener) {
        listener.onAdImpressed(presenter);
    }

    public static void OooO(BannerCsmAdPresenterImpl presenter, AdPresenter.Listener listener) {
        listener.onAdClicked(presenter);
    }

    public static void OooOO0(BannerCsmAdPresenterImpl presenter, AdPresenter.Listener listener) {
        listener.onTTLExpired(presenter);
    }

    public static void OooOO0o(BannerCsmAdPresenterImpl presenter, CsmAdContentView view) {
        presenter.contentView = view;
    }

    public static void OooO0o0(BannerCsmAdPresenterImpl presenter, View networkView) {
        if (presenter.contentView != null) {
            presenter.contentView.show(networkView);
        }
    }

    public static void OooO0oo(BannerCsmAdPresenterImpl presenter, VisibilityTracker tracker) {
        presenter.tracker = tracker;
        tracker.startTracking();
    }
}
