/*
 * Lazily created singleton that gathers app version, advertising ID, install age, country and user
 * details into a BrowserConfig. Every accessor first requires the dependency field to be non-null,
 * so it must be assigned before any of them is called or a NullPointerException is thrown.
 */
package app.core;

import app.crypto.EncodedStrings;
import app.festival.DeviceInfo;
import app.statistics.BillingHelper;

import com.rensavo.loop.maker.tap.App;
import com.common.statistics.utils.AesUtil;
import com.common.statistics.utils.AppConfig;
import com.common.statistics.utils.UserManager;
import com.github.dranorix.route.beans.BrowserConfig;

import java.util.Objects;

public final class BrowserConfigHelper {

    public static final Object lock = new Object();
    public static BrowserConfigHelper instance;

    public EncodedStrings dependency;

    /**
     * Checks instance once without the lock and again inside it, so only the first caller to get
     * the lock creates the helper.
     */
    public static BrowserConfigHelper getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new BrowserConfigHelper();
                }
            }
        }
        return instance;
    }

    public final void requireDependency() {
        Objects.requireNonNull(dependency);
    }

    /**
     * Reads the version code and name and the advertising ID from the app context, the elapsed
     * days from AppConfig and the country from the locale. It encrypts the purchase channel with
     * AesUtil and passes all of these, the constant 609 and the pro-user flag to the BrowserConfig
     * constructor. DomainHeaderInterceptor appends the same 609 to its header value.
     */
    public final BrowserConfig createBrowserConfig() {
        Objects.requireNonNull(dependency);

        int versionCode = DeviceInfo.getVersionCode(App.getAppContext());
        String versionName = DeviceInfo.getVersionName(App.getAppContext());
        String adId = DeviceInfo.getAdvertisingId(App.getAppContext());
        long installDays = AppConfig.getElapsedDays();
        String country = DeviceInfo.getLocale().getCountry();
        String chl = UserManager.getInstance().getBuyUserChannel();
        String code = AesUtil.encrypt(chl);

        BrowserConfig browserConfig = new BrowserConfig(609L, adId, versionCode, versionName, country, code, installDays, UserManager.getInstance().isProUser());
        return browserConfig;
    }

    public final App getApp() {
        Objects.requireNonNull(dependency);
        return App.instance;
    }

    public final BillingHelper getLocaleInfo() {
        Objects.requireNonNull(dependency);
        return new BillingHelper();
    }
}
