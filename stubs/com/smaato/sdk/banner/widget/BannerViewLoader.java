/* Stand-in for Smaato's banner loader (com.smaato.sdk.banner.widget.BannerViewLoader): no network;
   a request for an ad space becomes a placeholder banner presenter that its BannerView shows; a
   request without an ad space fails as a bad request. The static members are its steps, as the
   project's callers name them. */
package com.smaato.sdk.banner.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.smaato.sdk.banner.ad.BannerAdSize;
import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.ad.AdLoader;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.AdRequest;
import com.smaato.sdk.core.ad.AdSettings;
import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.util.Pair;

public class BannerViewLoader {
    private final BannerView view;
    private LoadAdParams params;
    private AdPresenter presenter;
    private int autoReloadInterval;

    BannerViewLoader(BannerView view) {
        this.view = view;
    }

    void load(LoadAdParams params) {
        this.params = params;
        if (TextUtils.isEmpty(params.adSpaceId) || params.size == null) {
            BannerView.OooO0O0(BannerErrorMapperUtil.map(AdLoader.Error.BAD_REQUEST), view);
            return;
        }
        OooOOO0(this, params, new AdSettings(params.adSpaceId, AdFormat.DISPLAY, params.size.width, params.size.height));
    }

    public void destroy() {
        if (presenter != null) {
            presenter.release();
            presenter = null;
        }
    }

    /** Loads again what was last asked for. */
    public static void OooO00o(BannerViewLoader loader) {
        if (loader.params != null) {
            loader.load(loader.params);
        }
    }

    /** A failure while loading: reported as an internal error. */
    public static void OooO0O0(BannerViewLoader loader, Throwable error) {
        BannerView.OooO0O0(OooOoo0(error), loader.view);
    }

    /** Drops the shown ad. */
    public static void OooO0OO(BannerViewLoader loader) {
        loader.destroy();
    }

    /** Serves a request with the placeholder presenter. */
    public static void OooO0Oo(BannerViewLoader loader, AdRequest request) {
        OooOOO(loader, new PlaceholderPresenter(request.getAdSettings()));
    }

    /** Takes the presenter of a loaded pair. */
    public static void OooO0o0(BannerViewLoader loader, Pair pair) {
        OooOOO(loader, (AdPresenter) pair.first);
    }

    /** The view this loader fills. */
    public static BannerView OooO0oO(BannerViewLoader loader) {
        return loader.view;
    }

    /** A failure while loading: reported as an internal error. */
    public static void OooO0oo(BannerViewLoader loader, Throwable error) {
        OooO0O0(loader, error);
    }

    /** The auto-reload timer has passed: loads again. */
    public static void OooOO0(BannerViewLoader loader) {
        OooO00o(loader);
    }

    /** Shows a loaded presenter in the view, replacing the one shown before. */
    public static void OooOOO(BannerViewLoader loader, AdPresenter presenter) {
        if (loader.presenter != null && loader.presenter != presenter) {
            loader.presenter.release();
        }
        loader.presenter = presenter;
        OooOoO((BannerAdPresenter) presenter, loader.view);
    }

    /** Shows a loaded presenter in the view. */
    public static void OooOOOO(BannerViewLoader loader, AdPresenter presenter) {
        OooOOO(loader, presenter);
    }

    /** A failure while loading: reported as an internal error. */
    public static void OooOOOo(BannerViewLoader loader, Throwable error) {
        OooO0O0(loader, error);
    }

    /** Requests an ad for the given settings. */
    public static void OooOOO0(BannerViewLoader loader, LoadAdParams params, AdSettings settings) {
        loader.params = params;
        OooO0Oo(loader, new AdRequest(settings));
    }

    /** Connectivity changed: a view left without an ad loads again once connected. */
    public static void OooOOo(boolean connected, BannerViewLoader loader) {
        if (connected && loader.presenter == null) {
            OooO00o(loader);
        }
    }

    /** Reports a failed load to the view. */
    public static void OooOOo0(BannerError error, BannerView view) {
        BannerView.OooO0O0(error, view);
    }

    /** Stops: drops the shown ad. */
    public static void OooOo(BannerViewLoader loader) {
        loader.destroy();
    }

    /** The presenter shown now, or null. */
    public static AdPresenter OooOo00(BannerViewLoader loader) {
        return loader.presenter;
    }

    /** Loads again what was last asked for. */
    public static void OooOo0(BannerViewLoader loader) {
        OooO00o(loader);
    }

    /** Shows this loader's presenter in the given view. */
    public static void OooOo0O(BannerViewLoader loader, BannerView view) {
        if (loader.presenter instanceof BannerAdPresenter) {
            OooOoO((BannerAdPresenter) loader.presenter, view);
        }
    }

    /** Puts a presenter's content into a view. */
    public static void OooOoO(BannerAdPresenter presenter, BannerView view) {
        view.show(presenter.getAdContentView(view.getContext()));
    }

    /** Maps a thrown failure to the banner error it reports. */
    public static BannerError OooOoo0(Throwable error) {
        return BannerErrorMapperUtil.map(AdLoader.Error.INTERNAL);
    }

    /** Holds the auto-reload interval in seconds. */
    public static void OooOooO(BannerViewLoader loader, int seconds) {
        loader.autoReloadInterval = seconds;
    }

    /** Replaces one presenter by another. */
    public static void Oooo000(BannerViewLoader loader, AdPresenter previous, AdPresenter next) {
        if (previous != null && previous != next) {
            previous.release();
        }
        OooOOO(loader, next);
    }

    /** The view is on screen: reports the impression. */
    public static void Oooo00O(BannerView view) {
        view.onAdImpression();
    }

    public static final class LoadAdParams {
        final String adSpaceId;
        final BannerAdSize size;

        LoadAdParams(String adSpaceId, BannerAdSize size) {
            this.adSpaceId = adSpaceId;
            this.size = size;
        }
    }

    public static final class BannerAdPresenterListenerImpl {
        /** The shown ad was clicked. */
        public static void OooO00o(BannerViewLoader loader) {
            if (loader.view.eventListener != null) {
                BannerView.OooO(loader.view, loader.view.eventListener);
            }
        }

        /** The shown ad expired. */
        public static void OooO0OO(BannerView view) {
            BannerView.OooOO0O(view);
        }
    }

    /** The placeholder banner: one solid shape with the word "Ad", of the asked size. */
    static final class PlaceholderPresenter implements BannerAdPresenter {
        private final AdSettings settings;
        private boolean valid = true;

        PlaceholderPresenter(AdSettings settings) {
            this.settings = settings;
        }

        @Override
        public View getAdContentView(Context context) {
            TextView view = new TextView(context);
            view.setText("Ad");
            view.setGravity(Gravity.CENTER);
            view.setTextColor(Color.WHITE);
            view.setBackgroundColor(Color.rgb(0x00, 0x89, 0x7B));
            float density = context.getResources().getDisplayMetrics().density;
            view.setLayoutParams(new FrameLayout.LayoutParams((int) (settings.getWidth() * density), (int) (settings.getHeight() * density)));
            return view;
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
        }
    }
}
