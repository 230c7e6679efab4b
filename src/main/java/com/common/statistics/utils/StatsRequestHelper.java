/*
 * Builds and sends statistics GET requests through the statistics API held by StatManager, and
 * supplies a WebView user agent. reportAppInfo gathers the app label, package name, Android ID, OS
 * release, device model, version code, time-zone offset and country. It formats them into a
 * decoded URL template and hands the URL to getWithCallbacks. getWithCallbacks wraps the caller's
 * success and error actions before calling the API's get. Both request methods return silently
 * when no statistics API is registered.
 */
package com.common.statistics.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.LocaleList;
import android.text.TextUtils;
import android.webkit.WebView;

import com.common.statistics.api.StatManager;
import com.common.statistics.utils.action.Action1;

import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/** Statistics request helpers */
public final class StatsRequestHelper {
    /**
     * Weak reference so the cached WebView can be collected; getUserAgent builds a new one
     * whenever the reference is null or cleared.
     */
    public static WeakReference<WebView> webViewRef;

    public static void getWithCallbacks(String url, HashMap<String, String> headerMap, Action1<String> successAction, Action1<Exception> errorAction) {
        if (StatManager.getInstance().getStatisticsApi() == null) {
            return;
        }
        // The success action receives the response through StreamReadAction; errors reach
        // errorAction through a FullWebCallback built with 0.
        StatManager.getInstance().getStatisticsApi().get(url, headerMap,
                new StreamReadAction(successAction, errorAction),
                (Action1) new FullWebCallback(errorAction, 0));
    }

    public static String getUserAgent(Context context) {
        if (null == webViewRef || webViewRef.get() == null) {
            webViewRef = new WeakReference<>(new WebView(context));
        }
        return webViewRef.get().getSettings().getUserAgentString();
    }

    public static void reportAppInfo(Context context, String appId, String appKey, String action, String tag, int userGroup, int abGroup,
                                     Action1<String> successAction, Action1<Exception> errorAction) {
        if (StatManager.getInstance().getStatisticsApi() == null) {
            return;
        }
        String appName = null;
        // Locking on the class serializes package-manager label lookups across threads; on any
        // failure appName stays null.
        synchronized (StatsRequestHelper.class) {
            try {
                ApplicationInfo applicationInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo;
                int labelRes = applicationInfo.labelRes;
                // A nonzero labelRes is resolved as a string resource; otherwise the label is
                // loaded through the package manager.
                appName = labelRes != 0 ? context.getResources().getString(labelRes)
                        : applicationInfo.loadLabel(context.getPackageManager()).toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        String bundleId = context.getPackageName();
        String androidId = StatManager.getInstance().getStatisticsApi().getAndroidId(context);
        String osv = android.os.Build.VERSION.RELEASE;
        String device = android.os.Build.MODEL;
        int version = StatManager.getInstance().getStatisticsApi().getVersionCode(context);
        Calendar cal = Calendar.getInstance();
        // ZONE_OFFSET is the raw zone offset in milliseconds without daylight saving, e.g. 3600000
        // becomes 60 minutes.
        long offset = TimeUnit.MILLISECONDS.toMinutes(cal.get(Calendar.ZONE_OFFSET));
        Locale locale = LocaleList.getDefault().get(0);
        // Falls back to Locale.US when the first default locale has no country, so country is
        // never empty.
        Locale defaultLocale = TextUtils.isEmpty(locale.getCountry()) ? Locale.US : locale;
        String country = defaultLocale.getCountry();
        try {
            // Arguments fill the template in order; tag and appName are URL-encoded, so a null
            // appName from a failed label lookup throws here and is routed to errorAction.
            String url = String.format(StringDecoder.DecodeLookup.decode(-2567982201629595499L), appId, appKey, action,
                    URLEncoder.encode(tag, StringDecoder.DecodeLookup.decode(-2567983017673381739L)), userGroup,
                    abGroup, URLEncoder.encode(appName, StringDecoder.DecodeLookup.decode(-2567983043443185515L)), bundleId,
                    androidId, osv, device, version, offset, country);
            getWithCallbacks(url, new HashMap<>(), successAction, errorAction);
        } catch (Exception e) {
            e.printStackTrace();
            // Formatting or encoding failures are passed to errorAction instead of propagating to
            // the caller.
            errorAction.call(e);
        }
    }
}
