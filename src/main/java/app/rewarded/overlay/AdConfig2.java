package app.rewarded.overlay;

import android.app.Activity;
import android.view.View;

import com.rensavo.loop.maker.tap.App;

/**
 * The app's ad handle: what the ad code asks of the app (test mode, the feature switch, the load
 * timeout, the close-area click). app.statistics.SettingsProvider implements it and
 * AdConfigHolder holds it.
 */
public interface AdConfig2 {
    AdConfigHolder instance = AdConfigHolder.instance;

    boolean isTestMode();

    boolean isFeatureEnabled();

    long getTimeoutMs();

    App getApp();

    View.OnClickListener createBanner(Activity activity);
}
