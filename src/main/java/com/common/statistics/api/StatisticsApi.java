/*
 * Contract the host application implements to give the statistics code its configuration, identity
 * values, logging and HTTP access. StatManager.init takes an implementation and relies on
 * getAdapterApi, getApplication and getMainHandler, while the other methods supply ids, URLs and
 * per-network keys and deliver results through callbacks.
 */
package com.common.statistics.api;

import android.app.Application;
import android.content.Context;
import android.os.Handler;

import androidx.annotation.DrawableRes;

import com.common.statistics.utils.action.Action1;

import java.io.InputStream;
import java.util.Map;

import app.base.Marker;
import app.events2.DateUtils2;

public interface StatisticsApi {
    /**
     * 获取ProductId productId
     *
     * @return productId ProductId
     */
    int getProductId();

    /**
     * 获取广告日志请求地址
     *
     * @return adLogRequestUrl 地址
     */
    String getAdLogUrl();

    /**
     * 获取dayLiveUrl dayLiveUrl
     *
     * @return dayLiveUrl 地址
     */
    String getDayLiveUrl();

    int getLimitNumber();

    @DrawableRes
    int getAppIcon();

    /**
     * StatManager.init casts the result to AppUtils and calls getClass on it, so implementations
     * must return a non-null AppUtils or init fails.
     */
    Marker getAdapterApi();

    /**
     * Used to register MyActivityLifecycleCallbacks and to take the application context for AdMob.
     */
    Application getApplication();

    boolean isDebug();

    boolean isAdDebug();

    void saveLog(String category);

    void saveLog(String category, String action, String label);

    void saveLog(String category, String action, String label, String param1, String param2);

    void saveLog(String category, String action, String label, String param1, String param2, String param3, String param4, String param5, String param6);

    DateUtils2 getDataStatLearnBean(Context context);

    /**
     * Results arrive through onNext with the response stream or through onError with the
     * exception, instead of a return value.
     */
    void post(String url, String postParams, Map<String, String> requestProperty, Action1<InputStream> onNext, Action1<Exception> onError);

    void get(String url, Map<String, String> requestProperty, Action1<InputStream> onNext, Action1<Exception> onError);

    int getVersionCode(Context context);

    boolean isAdLocked(String localAdId);

    String getAndroidId(Context context);

    void onAdRevenueCall(Object ad);

    /**
     * postRunOnUiThread posts onto this Handler, so its looper decides which thread that work runs
     * on.
     */
    Handler getMainHandler();

    String getAdcolonyAppId();

    String getIronSourceAppKey();

    String getInmobiAppId();

    String getMobileFuseAppKey();

    String getVungleAppId();

    String getPangleAppId();
}
