/* Stand-in for Smaato's mediated full-screen ad presenter (com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenterImpl):
   no ad network; a request is kept with its extras and answered as loaded; the other static
   members pass one event to a listener. */
package com.smaato.sdk.interstitial.csm;

import android.content.Context;

import com.smaato.sdk.core.csm.CsmAdPresenter;

import java.util.HashMap;
import java.util.Map;

public class InterstitialCsmAdPresenterImpl implements InterstitialCsmAdPresenter {
    private Listener listener;
    private CsmAdPresenter.Listener loadListener;
    public final Map<String, Object> localExtras = new HashMap<>();
    public final Map<String, String> serverExtras = new HashMap<>();

    @Override
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setLoadListener(CsmAdPresenter.Listener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void release() {
        listener = null;
        loadListener = null;
    }

    /** Requests the ad with the local and server extras; the stand-in answers loaded. */
    @SuppressWarnings("unchecked")
    public static void OooO0O0(InterstitialCsmAdPresenterImpl presenter, Context context, Map localExtras, Map serverExtras) {
        presenter.localExtras.putAll(localExtras);
        presenter.serverExtras.putAll(serverExtras);
        if (presenter.loadListener != null) {
            OooO0OO(presenter, presenter.loadListener);
        }
    }

    public static void OooO0OO(InterstitialCsmAdPresenterImpl presenter, CsmAdPresenter.Listener listener) {
        listener.onAdLoaded(presenter);
    }

    public static void OooO00o(InterstitialCsmAdPresenterImpl presenter, Listener listener) {
        listener.onShown(presenter);
    }

    public static void OooO0Oo(InterstitialCsmAdPresenterImpl presenter, Listener listener) {
        listener.onAdClicked(presenter);
    }

    public static void OooO0oo(InterstitialCsmAdPresenterImpl presenter, Listener listener) {
        listener.onClose(presenter);
    }
}
