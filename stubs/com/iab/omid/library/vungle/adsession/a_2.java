/* Stand-in for the IAB Open Measurement SDK's ad session (com.iab.omid.library.vungle.adsession.a_2):
   the ad view it measures, whether it is started, and its state publisher. */
package com.iab.omid.library.vungle.adsession;

import android.view.View;

import com.iab.omid.library.vungle.publisher.AdSessionStatePublisher;

import java.lang.ref.WeakReference;

public class a_2 {
    private final AdSessionStatePublisher publisher = new AdSessionStatePublisher();
    private WeakReference<View> adView = new WeakReference<>(null);
    private boolean started;

    public a_2(View adView) {
        this.adView = new WeakReference<>(adView);
        com.iab.omid.library.vungle.b.a_2.a().a(this);
    }

    public void start() {
        started = true;
    }

    public View d() {
        return adView.get();
    }

    public boolean e() {
        return started;
    }

    public AdSessionStatePublisher getAdSessionStatePublisher() {
        return publisher;
    }
}
