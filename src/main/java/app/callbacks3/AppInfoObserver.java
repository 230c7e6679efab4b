/*
 * Receives the app-info response from an RxJava stream and spreads it into local state. It records
 * the fetch time and a flag in PrefsStore and asks ConfigSync to refresh server time and ad
 * settings. It then stores the server timestamps and the white-list flag in StatPreferences and
 * passes two nested config sections to ClickTracker. On error only the server-time refresh runs.
 * onSubscribe and onComplete do nothing, so no Disposable is kept and the stream cannot be
 * cancelled from here.
 */
package app.callbacks3;

import android.content.Context;

import com.rensavo.loop.maker.tap.repository.beans.ResponseAppInfo;
import com.common.statistics.utils.ClickTracker;
import com.common.statistics.utils.StatPreferences;
import com.google.gson.Gson;

import io.reactivex.rxjava3.annotations.NonNull;

import org.json.JSONObject;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;
import app.crypto.SubscribeRouter;

/**
 * 应用信息观察者 - app information subscription management
 * 实现应用信息的订阅和处理功能
 */
public final class AppInfoObserver implements Observer<ResponseAppInfo> {
    
    public final ConfigSync settings;
    public final Context context;

    /**
     * 构造函数
     */
    public AppInfoObserver(ConfigSync config, Context ctx) {
        this.settings = config;
        this.context = ctx;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public void onNext(@NonNull ResponseAppInfo info) {
        // 保存应用信息拉取时间
        PrefsStore.getInstance().putLong(System.currentTimeMillis(), "key_get_app_info_millis");
        // The black-list key is set to true on every successful response, whatever the response
        // contains.
        PrefsStore.getInstance().putBoolean("key_black_list", true);

        // 更新服务器时间
        settings.fetchServerTime(context);
        
        // 更新广告参数
        settings.fetchSenseConfig();
        settings.fetchAdRules();
        settings.fetchAdMessages();
        
        // 保存服务端返回的时间
        long currentTime = info.currentTime;
        // A server time of zero or less is ignored, so stored clocks are never overwritten with
        // it.
        if (currentTime > 0L) {
            // The first-time key is written only while it still reads 0, so it keeps the earliest
            // server time seen; the current-time key below is overwritten on each response.
            if (StatPreferences.getInstance().getLong(StatPreferences.firstCurrentTimeKey) == 0L) {
                StatPreferences.getInstance().putLong(currentTime, StatPreferences.firstCurrentTimeKey);
            }
            StatPreferences.getInstance().putLong(currentTime, StatPreferences.currentTimeKey);
        }

        StatPreferences.getInstance().putBoolean(StatPreferences.whiteListKey, info.isWhiteList);
        
        SubscribeRouter.updateBuyUserChannel();

        // Each section is turned into JSON text with Gson and parsed back into a JSONObject. The
        // two try blocks are separate, so a failure applying the first section still lets the
        // second be applied.
        try {
            Gson gson = new Gson();
            JSONObject jsonObject = new JSONObject(gson.toJson(info.invalidAdCheck));
            ClickTracker.applyRemoteConfig(jsonObject);
        }catch (Exception e){
            e.printStackTrace();
        }
        try {
            Gson gson = new Gson();
            JSONObject jsonObject = new JSONObject(gson.toJson(info.developmentAdSetting));
            ClickTracker.applyLimitConfig(jsonObject);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void onError(@NonNull Throwable e) {
        e.printStackTrace();
        // A failed fetch still triggers the server-time refresh, the one step shared with onNext.
        settings.fetchServerTime(context);
    }

    @Override
    public void onComplete() {
    }
}
