/*
 * Static helpers that report the app version, locale, connectivity, brand and an advertising
 * identifier. The advertising-id path first reads a cached value from SharedPreferences. If that
 * value is absent or rejected, it asks Google Play services, uses a random UUID when the answer is
 * missing or fails a pattern check, and stores the chosen value through AppPrefs. On the main
 * thread the query runs on a new thread, so the caller gets the UUID at once while a possibly
 * different id is stored later.
 */
package app.festival;

import app.crypto.SubscribeRouter;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.LocaleList;
import android.os.Looper;
import android.text.TextUtils;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.util.Locale;
import java.util.UUID;
import java.util.regex.Pattern;

public final class DeviceInfo {

    /**
     * Returns 0 when the package lookup throws.
     */
    public static int getVersionCode(Context context) {
        PackageManager pm = context.getPackageManager();
        int versionCode = 0;
        try {
            versionCode = pm.getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    public static String getVersionName(Context context) {
        // This decoded default is returned only if getPackageInfo throws.
        String versionName = SubscribeRouter.decodeValue(-12152582512814L);
        PackageManager pm = context.getPackageManager();
        try {
            versionName = pm.getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }

    public static Locale getLocale() {
        // Uses the first entry of the user's locale list. A locale with a language but no country
        // is replaced by Locale.US, so callers always get a country code.
        Locale res = LocaleList.getDefault().get(0);
        if (TextUtils.isEmpty(res.getCountry()))
            res = Locale.US;
        return res;
    }

    public static boolean isNetworkConnected(Context context) {

        // Stays false for a null context, a missing ConnectivityManager or no active network.
        boolean isConnected = false;

        if (context == null)
            return false;

        ConnectivityManager manager = (ConnectivityManager) context
                .getSystemService(SubscribeRouter.decodeValue(-12096747937966L));
        if (manager != null) {
            NetworkInfo info = manager.getActiveNetworkInfo();

            if (info != null)
                isConnected = info.isConnected();
        }

        return isConnected;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getAdvertisingId(final Context context) {
        // Made up front so the background thread and the immediate return share the same value.
        final String uuid = UUID.randomUUID().toString();

        AppPrefs.getInstance();
        String key = SubscribeRouter.decodeValue(-12186942251182L);
        SharedPreferences sharedPreferences = context.getSharedPreferences(SubscribeRouter.decodeValue(-14171217141934L), 0);
        String storedAdId;
        if (sharedPreferences == null) {
            storedAdId = SubscribeRouter.decodeValue(-14244231585966L);
        } else {
            storedAdId = sharedPreferences.getString(key, null);
        }
        // A stored id is reused only when it is non-empty and does not contain a decoded marker
        // substring; otherwise a fresh lookup follows.
        if (!TextUtils.isEmpty(storedAdId) && !storedAdId.contains(SubscribeRouter.decodeValue(-12234186891438L))) {
            return storedAdId;
        }

        try {
            // getAdvertisingIdInfo blocks and throws when called on the main thread, so there the
            // lookup is moved to a new thread.
            if (Looper.getMainLooper() == Looper.myLooper()) {
                new Thread() {
                    @Override
                    public void run() {
                        AdvertisingIdClient.Info adInfo = null;

                        try {
                            adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }

                        String fetchedAdId = (adInfo != null) ? adInfo.getId() : SubscribeRouter.decodeValue(-12474705060014L);
                        // True means the fetched id is rejected: it is empty, contains the marker
                        // or fails the pattern, and the UUID is stored in its place.
                        boolean isResolved = TextUtils.isEmpty(fetchedAdId) || fetchedAdId.contains(SubscribeRouter.decodeValue(-12573489307822L))
                                || !Pattern.compile(SubscribeRouter.decodeValue(-12620733948078L))
                                .matcher(fetchedAdId).matches();

                        String newAdId = (isResolved) ? uuid : fetchedAdId;
                        AppPrefs.getInstance().savePreference(context, SubscribeRouter.decodeValue(-12676568522926L), newAdId);
                    }
                }.start();
                // The caller gets the UUID now even if the thread later stores a real advertising
                // id, so the first call and later calls can return different values.
                return uuid;

            }

            AdvertisingIdClient.Info adInfo = null;
            try {
                adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
            } catch (Exception e2) {
                e2.printStackTrace();
            }

            String fetchedAdId = (adInfo != null) ? adInfo.getId() : SubscribeRouter.decodeValue(-12474705060014L);
            boolean isResolved = TextUtils.isEmpty(fetchedAdId) || fetchedAdId.contains(SubscribeRouter.decodeValue(-12277136564398L))
                    || !Pattern.compile(SubscribeRouter.decodeValue(-12324381204654L))
                    .matcher(fetchedAdId).matches();

            String modifiedAdId = (isResolved) ? uuid : fetchedAdId;
            AppPrefs.getInstance().savePreference(context, SubscribeRouter.decodeValue(-12380215779502L), modifiedAdId);
            // Off the main thread, the stored value and the returned value are always the same.
            return modifiedAdId;
        } catch (Exception e) {
            AppPrefs.getInstance().savePreference(context, SubscribeRouter.decodeValue(-12427460419758L), uuid);
            return uuid;
        }
    }
}
