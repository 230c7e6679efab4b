/* Stand-in for Smaato's full-screen ad screen (com.smaato.sdk.interstitial.InterstitialAdActivity):
   OooO0Oo gives it the presenter it shows; leaving the screen releases it. */
package com.smaato.sdk.interstitial;

import android.app.Activity;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;

public class InterstitialAdActivity extends Activity {
    private InterstitialAdPresenter presenter;

    public static void OooO0Oo(InterstitialAdActivity activity, InterstitialAdPresenter presenter) {
        activity.presenter = presenter;
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.release();
            presenter = null;
        }
        super.onDestroy();
    }
}
