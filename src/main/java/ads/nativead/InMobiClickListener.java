/*
 * Click listener that forwards every tap on its view to the held InMobi native ad, which reports
 * the click and opens the landing page.
 */
package ads.nativead;

import android.view.View;

import com.inmobi.ads.InMobiNative;

public final class InMobiClickListener implements View.OnClickListener {

    public final InMobiNative nativeAd;

    public InMobiClickListener(InMobiNative inMobiNative) {
        nativeAd = inMobiNative;
    }

    @Override
    public final void onClick (View view) {
        nativeAd.reportAdClickAndOpenLandingPage();
    }

}
