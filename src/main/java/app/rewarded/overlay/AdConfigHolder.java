package app.rewarded.overlay;

import android.os.Handler;
import android.os.Looper;

import app.statistics.SettingsProvider;

import com.common.statistics.api.StatManager;

/**
 * Holds the app's ad handle (an AdConfig2, created on first use as the app's SettingsProvider)
 * and the main-thread handler the ad code posts its timeouts on. One instance; the code reaches
 * it and its handle under several names.
 */
public final class AdConfigHolder {
    public static final String TAG = "AdConfigHolder";
    public static final AdConfigHolder instance = new AdConfigHolder();
    public static final AdConfigHolder sharedInstance = instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AdConfig2 adHandle;

    private AdConfigHolder() {
    }

    public static AdConfigHolder getInstance() {
        return instance;
    }

    public static AdConfigHolder getIns() {
        return instance;
    }

    public static AdConfigHolder getSharedInstance() {
        return instance;
    }

    /** Creates the ad handle if it does not exist yet. */
    public static void initialize() {
        instance.getAdHandle();
    }

    public static void prepare() {
        instance.getAdHandle();
    }

    public Handler getMainHandler() {
        return mainHandler;
    }

    public synchronized AdConfig2 getAdHandle() {
        if (adHandle == null) {
            adHandle = new SettingsProvider();
        }
        return adHandle;
    }

    public AdConfig2 getConfig() {
        return getAdHandle();
    }

    public AdConfig2 getAdConfig() {
        return getAdHandle();
    }

    public AdConfig2 getAppServicesHolder() {
        return getAdHandle();
    }

    public AdConfig2 getTaskExecutor() {
        return getAdHandle();
    }

    public boolean isIronSourceEnabled() {
        return StatManager.getInstance().isHasIronSourceSDK();
    }

    public boolean isAppLovinEnabled() {
        return StatManager.getInstance().isHasMax();
    }

    public static final class Holder {
        public static AdConfigHolder getInstance() {
            return instance;
        }
    }

    public static final class Companion {
        public static AdConfigHolder getInstance() {
            return instance;
        }
    }

    public static final class AppServicesHolder {
        public static final AdConfigHolder instance = AdConfigHolder.instance;

        public static AdConfigHolder getInstance() {
            return instance;
        }

        public static AdConfigHolder setupExceptionHandler() {
            return instance;
        }
    }
}
