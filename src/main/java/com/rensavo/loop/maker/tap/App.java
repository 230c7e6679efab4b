package com.rensavo.loop.maker.tap;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.provider.Settings;

import app.api.AppHelper;
import app.base.Marker;
import app.callbacks3.AppInfoObserver;
import app.callbacks3.ConfigSync;
import app.callbacks3.FestivalSaver;
import app.callbacks3.SubscriptionStore;
import app.core.BrowserConfigHelper;
import app.core.FestivalActivityCallbacks;
import app.crypto.EncodedStrings;
import app.events2.DateUtils2;
import app.remote.config.RemoteConfigManager;
import app.songdb.SongDataAccess;
import app.sync.ServerConfigSource;
import app.task2.AsyncHandlers;
import app.util.AppUtils;
import app.util.VideoPreparedListener;

import com.applovin.exoplayer2.a.SongCacheAction;
import com.common.statistics.api.StatManager;
import com.common.statistics.api.StatisticsApi;
import com.common.statistics.utils.action.Action1;
import com.github.dranorix.api.MiddleObserver;
import com.google.gson.Gson;
import com.messaging.fcm.services.PeriodicWork;
import com.rensavo.loop.maker.tap.greendao.LogData;
import com.rensavo.loop.maker.tap.utils.billing.BackgroundBillingUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import androidx.annotation.NonNull;
import androidx.work.Configuration;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * The application: holds the process-wide context and the main-thread helpers the code calls
 * through App's statics, and is the StatisticsApi that the statistics and ad modules are started
 * with (product id, app icon, log store, HTTP, network app ids).
 */
public class App extends Application implements StatisticsApi, Configuration.Provider {

    public static App instance;

    private OkHttpClient httpClient;

    public static Context getAppContext() {
        return instance;
    }

    /** A user is VIP while the stored subscription status is 3, as the billing check writes it. */
    public static boolean isVipStatus() {
        return SubscriptionStore.getInstance().getSubStatus() == 3L;
    }

    public static void post(Runnable runnable) {
        AsyncHandlers.mainHandler.post(runnable);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        AsyncHandlers.mainHandler.postDelayed(runnable, delayMillis);
    }

    public static void scheduleTask(Runnable runnable, long delayMillis) {
        postDelayed(runnable, delayMillis);
    }

    public static void runOnMainThread(Runnable runnable) {
        AsyncHandlers.mainHandler.post(runnable);
    }

    public static void postEvent(Object event) {
        EventBus.getDefault().post(event);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        BrowserConfigHelper.getInstance().dependency = new EncodedStrings();
        StatManager.getInstance().init(this);
        registerActivityLifecycleCallbacks(new FestivalActivityCallbacks());
        RemoteConfigManager.getInstance(this).loadCachedConfig();
        ServerConfigSource configSource = new ServerConfigSource();
        configSource.fetchServerConfig().subscribe(new SongCacheAction(new Gson(), this), new VideoPreparedListener());
        configSource.fetchLocaleConfig().subscribe(new AppInfoObserver(new ConfigSync(), this));
        configSource.fetchPromoConfig().subscribe(new FestivalSaver(), new VideoPreparedListener());
        BackgroundBillingUtil.checkSubscription(this);
        // The daily festival notice and VIP state, and the periodic work (the news notice).
        AppHelper.registerObserver(this, new MiddleObserver(), new IntentFilter(strings.StringDecoder.decode(-19119019466926L)));
        WorkManager.getInstance(this).enqueueUniquePeriodicWork(PeriodicWork.class.getName(), ExistingPeriodicWorkPolicy.KEEP,
                new PeriodicWorkRequest.Builder(PeriodicWork.class, PeriodicWorkRequest.MIN_PERIODIC_INTERVAL_MILLIS, TimeUnit.MILLISECONDS).build());
    }

    /** WorkManager starts on its first use with the default configuration. */
    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }

    // ---- StatisticsApi

    @Override
    public int getProductId() {
        return 609;
    }

    /** The statistics uploads have no server here: no URL, so each upload ends in its error path. */
    @Override
    public String getAdLogUrl() {
        return null;
    }

    @Override
    public String getDayLiveUrl() {
        return null;
    }

    @Override
    public int getLimitNumber() {
        return 0;
    }

    @Override
    public int getAppIcon() {
        return R.mipmap.ic_launcher;
    }

    @Override
    public Marker getAdapterApi() {
        return new AppUtils();
    }

    @Override
    public Application getApplication() {
        return this;
    }

    @Override
    public boolean isDebug() {
        return false;
    }

    @Override
    public boolean isAdDebug() {
        return false;
    }

    @Override
    public void saveLog(String category) {
        saveLog(category, null, null, null, null, null, null, null, null);
    }

    @Override
    public void saveLog(String category, String action, String label) {
        saveLog(category, action, label, null, null, null, null, null, null);
    }

    @Override
    public void saveLog(String category, String action, String label, String param1, String param2) {
        saveLog(category, action, label, param1, param2, null, null, null, null);
    }

    /** Queues the event in the log table, from which the statistics upload reads it. */
    @Override
    public void saveLog(String category, String action, String label, String param1, String param2,
                        String param3, String param4, String param5, String param6) {
        SongDataAccess.saveLogData(new LogData(System.currentTimeMillis(), category, action, label,
                param1, param2, param3, param4, param5, param6));
    }

    @Override
    public DateUtils2 getDataStatLearnBean(Context context) {
        return new DateUtils2();
    }

    @Override
    public void post(String url, String postParams, Map<String, String> requestProperty,
                     Action1<InputStream> onNext, Action1<Exception> onError) {
        Request.Builder builder;
        try {
            builder = new Request.Builder().url(url)
                    .post(RequestBody.create(postParams == null ? "" : postParams, MediaType.get("application/json; charset=utf-8")));
        } catch (RuntimeException e) {
            if (onError != null) {
                onError.call(e);
            }
            return;
        }
        send(builder, requestProperty, onNext, onError);
    }

    @Override
    public void get(String url, Map<String, String> requestProperty, Action1<InputStream> onNext,
                    Action1<Exception> onError) {
        Request.Builder builder;
        try {
            builder = new Request.Builder().url(url).get();
        } catch (RuntimeException e) {
            if (onError != null) {
                onError.call(e);
            }
            return;
        }
        send(builder, requestProperty, onNext, onError);
    }

    private void send(Request.Builder builder, Map<String, String> requestProperty,
                      Action1<InputStream> onNext, Action1<Exception> onError) {
        if (requestProperty != null) {
            for (Map.Entry<String, String> header : requestProperty.entrySet()) {
                builder.header(header.getKey(), header.getValue());
            }
        }
        if (httpClient == null) {
            httpClient = new OkHttpClient();
        }
        httpClient.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (onError != null) {
                    onError.call(e);
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        throw new IOException("HTTP " + r.code());
                    }
                    if (onNext != null) {
                        onNext.call(r.body().byteStream());
                    }
                } catch (Exception e) {
                    if (onError != null) {
                        onError.call(e);
                    }
                }
            }
        });
    }

    @Override
    @SuppressWarnings("deprecation")
    public int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /** No network is locked out of the waterfall. */
    @Override
    public boolean isAdLocked(String localAdId) {
        return false;
    }

    @SuppressLint("HardwareIds")
    @Override
    public String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    @Override
    public void onAdRevenueCall(Object ad) {
        saveLog("ad_revenue", String.valueOf(ad), null);
    }

    @Override
    public Handler getMainHandler() {
        return AsyncHandlers.mainHandler;
    }

    @Override
    public String getAdcolonyAppId() {
        return getPackageName();
    }

    @Override
    public String getIronSourceAppKey() {
        return getPackageName();
    }

    @Override
    public String getInmobiAppId() {
        return getPackageName();
    }

    @Override
    public String getMobileFuseAppKey() {
        return getPackageName();
    }

    @Override
    public String getVungleAppId() {
        return getPackageName();
    }

    @Override
    public String getPangleAppId() {
        return getPackageName();
    }

    public static final class SystemEventReceiver {
        public static final int NONE_CODE = 0;
    }
}
