/*
 * Keeps ad rules, ad placements, a pro-only config and a server config in step with the server,
 * each behind its own age check on a timestamp in PrefsStore. Every fetch builds the same request
 * body from version, advertising id, install days and the encrypted buy channel, runs the call on
 * the io scheduler and handles the answer on the main thread. needsRefresh reads three of the same
 * timestamps so callers can ask first. fetchAdRules merges the answer with the stored rules and
 * writes both the rules and its own timestamp, while the other fetches hand storage to their
 * observers or beans.
 */
package app.callbacks3;

import app.util.SwitchFunctionAdapter;
import app.util.VideoPreparedListener;

import android.content.Context;
import android.util.Base64;

import com.rensavo.loop.maker.tap.App;
import com.rensavo.loop.maker.tap.repository.beans.BodyServerConfig;
import com.rensavo.loop.maker.tap.repository.beans.ResponseAdRules;
import com.common.core.utils.DesUtils;
import com.common.statistics.utils.AesUtil;
import com.common.statistics.utils.AppConfig;
import com.common.statistics.utils.UserManager;
import com.google.gson.Gson;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.disposables.Disposable;
import app.ads.ProviderHolder;
import app.festival.DeviceInfo;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.internal.functions.Functions;

/**
 * 广告规则、配置同步。
 */
public final class ConfigSync {

    public static ConfigSync instance;

    /** 是否需要刷新配置 */
    public static boolean needsRefresh() {
        // A missing key reads as 0, so on first run the difference is the whole epoch time and the
        // check is true; 24*60*60*1000 is 86,400,000 ms, which fits an int.
        final long now = System.currentTimeMillis();
        // 广告规则超过 1 天必须刷新
        if (now - PrefsStore.getInstance()
                .getLong("KEY_LAST_GET_AD_RULES_TIME", 0L) >= 24 * 60 * 60 * 1000) {
            // The checks run in order and stop at the first stale timestamp, so any one of the
            // three being stale is enough.
            return true;
        }
        // 远程配置超过 8 小时
        if (now - PrefsStore.getInstance()
                .getLong("key_get_server_time_millis", 0L) >= 8 * 60 * 60 * 1000) {
            return true;
        }
        // 应用信息超过 1 天
        return now - PrefsStore.getInstance()
                .getLong("key_get_app_info_millis", 0L) >= 24 * 60 * 60 * 1000;
    }

    /** 获取广告规则(带本地缓存) */
    public static void fetchAdRules() {
        final long now = System.currentTimeMillis();
        final long lastFetch = PrefsStore.getInstance().getLong("KEY_LAST_GET_AD_RULES_TIME", 0L);
        // Skips the call while the last successful fetch is under a day old; a stored time ahead
        // of the clock gives a negative difference and also skips. The timestamp is written only
        // in onNext, so after an error the next call tries again.
        if (now - lastFetch < 24 * 60 * 60 * 1000) return;

        int versionCode = DeviceInfo.getVersionCode(App.getAppContext());
        String versionName = DeviceInfo.getVersionName(App.getAppContext());
        String advertisingId = DeviceInfo.getAdvertisingId(App.getAppContext());
        long elapsedDays = AppConfig.getElapsedDays();
        String channel = AesUtil.encrypt(UserManager.getInstance().getBuyUserChannel());
        Locale.getDefault();

        // The decrypted string is passed to getAdRules as the request path.
        String path = DesUtils.decrypt(
                "F6DD4D4B9815B1C9BF97216264A0783BFAFC96D2826918D66040E0840FD3B891A00567C65D1F0DE060E044F4102D3916780B12A9A79D7FE9633B5A638BA98C71");
        // All four fetches build the same body, so a change here belongs in fetchAdMessages,
        // fetchSenseConfig and fetchServerTime too.
        BodyServerConfig config = new BodyServerConfig(609L, 2, advertisingId, versionCode, versionName, channel, elapsedDays);
        // subscribeOn puts the network call on the io scheduler, and observeOn delivers the mapped
        // result to onNext on the main thread, where PrefsStore is written.
        Observable request = ProviderHolder.configApi.getAdRules(path, config)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // VideoPreparedListener maps the raw answer to the rule list before the observer sees it.
        new ObservableMap<>(request, new VideoPreparedListener())
                .subscribe(new Observer<List<ResponseAdRules>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {}

                    @Override
                    public void onNext(@NonNull List<ResponseAdRules> newRules) {
                        // The stored rules are read back through AdRulesHelper, and both lists are
                        // reduced to maps by the same helper, so old and new entries match on the
                        // same key.
                        List<ResponseAdRules> oldRules = AdRulesHelper.loadAdRules();
                        Map<String, ResponseAdRules> oldMap = AdRulesHelper.latestRulesByPlatform(oldRules);
                        Map<String, ResponseAdRules> newMap = AdRulesHelper.latestRulesByPlatform(newRules);

                        // 先合并（本地规则优先），再在新规则解锁时间更晚时改用新规则
                        Map<String, ResponseAdRules> merged = new HashMap<>();
                        for (Map.Entry<String, ResponseAdRules> entry : newMap.entrySet()) {
                            merged.put(entry.getKey(), entry.getValue());
                        }
                        // The old map is written second, so for a key present in both, the stored
                        // rule replaces the new one here; keys found only in the new answer stay
                        // as new rules.
                        for (Map.Entry<String, ResponseAdRules> entry : oldMap.entrySet()) {
                            merged.put(entry.getKey(), entry.getValue());
                        }

                        List<ResponseAdRules> result = new ArrayList<>();
                        for (Map.Entry<String, ResponseAdRules> entry : merged.entrySet()) {
                            ResponseAdRules newer = newMap.get(entry.getKey());
                            // The new rule wins only when its unlockTimeMillis is strictly later:
                            // stored 1000 and new 2000 keeps the new rule, while equal times keep
                            // the stored one. Keys found only in the stored rules have no newer
                            // entry and are kept as they are.
                            if (newer != null && entry.getValue().unlockTimeMillis < newer.unlockTimeMillis) {
                                result.add(newer);
                            } else {
                                result.add(entry.getValue());
                            }
                        }

                        // The merged list is saved as Base64 of its Gson JSON with NO_WRAP, so the
                        // stored value holds no line breaks.
                        String encoded = Base64.encodeToString(
                                new Gson().toJson(result).getBytes(), Base64.NO_WRAP);
                        PrefsStore.getInstance().putString("KEY_AD_RULES", encoded);
                        // The fetch time is stamped only after the rules are saved, so the one-day
                        // gate closes again only after a fetch that succeeds.
                        PrefsStore.getInstance().putLong(
                                System.currentTimeMillis(), "KEY_LAST_GET_AD_RULES_TIME");
                    }

                    // An error is only printed and no timestamp is written, so the next call
                    // retries at once.
                    @Override
                    public void onError(@NonNull Throwable ex) { ex.printStackTrace(); }

                    @Override
                    public void onComplete() {}
                });
    }

    /** The request path of the ad placements config: the code names none for this call. */
    public static final String AD_MESSAGES_PATH = "adMessages";

    /** 获取广告位配置 */
    public static void fetchAdMessages() {
        // The stored config is refreshed after the 8 h that FestivalChecker gives the ad data;
        // ConfigObserver stores it with the fetch time.
        final long now = System.currentTimeMillis();
        final long lastFetch = PrefsStore.getInstance().getLong("key_get_ad_time_millis", 0L);
        // TimeUnit.HOURS.toMillis(8) is 28,800,000 ms; unlike fetchAdRules, nothing in this method
        // writes the timestamp.
        if (now - lastFetch < TimeUnit.HOURS.toMillis(8)) return;

        int versionCode = DeviceInfo.getVersionCode(App.getAppContext());
        String versionName = DeviceInfo.getVersionName(App.getAppContext());
        String advertisingId = DeviceInfo.getAdvertisingId(App.getAppContext());
        long elapsedDays = AppConfig.getElapsedDays();
        String channel = AesUtil.encrypt(UserManager.getInstance().getBuyUserChannel());

        BodyServerConfig config = new BodyServerConfig(609L, 2, advertisingId, versionCode, versionName, channel, elapsedDays);
        // The fixed AD_MESSAGES_PATH is used where the other fetches pass a decrypted path.
        Observable request = ProviderHolder.configApi.getAdMessages(AD_MESSAGES_PATH, config)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // The mapper takes the answer's map of placement to AdMessage (null unless its status is 200).
        new ObservableMap<>(request, new SwitchFunctionAdapter(2)).subscribe(new ConfigObserver());
    }

    /** 获取 Sense 配置 */
    public static void fetchSenseConfig() {
        // Non-pro users return before the timestamp is read, so they never send this request.
        if (!UserManager.getInstance().isProUser()) return;

        final long now = System.currentTimeMillis();
        final long lastFetch = PrefsStore.getInstance().getLong("KEY_GET_SENSE_CONFIG_TIME_MILLIS", 0L);
        if (now - lastFetch < TimeUnit.HOURS.toMillis(8)) return;

        final Gson gson = new Gson();
        Locale.getDefault();
        int versionCode = DeviceInfo.getVersionCode(App.getAppContext());
        String versionName = DeviceInfo.getVersionName(App.getAppContext());
        String advertisingId = DeviceInfo.getAdvertisingId(App.getAppContext());
        long elapsedDays = AppConfig.getElapsedDays();
        String channel = AesUtil.encrypt(UserManager.getInstance().getBuyUserChannel());

        String url = DesUtils.decrypt(
                "916938DC0A64E1F4B5DC8F360E2BDDB5DF3CAB6DC2819EDD7CB212E61F5EC38CE947014340DED77202EC33086144D9104C100A51D3F97842C3B9543F9A88FBE4");
        BodyServerConfig config = new BodyServerConfig(609L, 2, advertisingId, versionCode, versionName, channel, elapsedDays);
        Observable request = ProviderHolder.configApi.getSenseStatus(url, config)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        new ObservableMap<>(request, new SwitchFunctionAdapter(2))
                .subscribe(new LambdaObserver<>(
                        data -> {
                            // Round-tripping through Gson turns the loosely typed mapped answer
                            // into a GetSenseABConfigBean. A null result skips caching, and errors
                            // are dropped by the empty error consumer.
                            GetSenseABConfigBean senseConfig = gson.fromJson(gson.toJson(data), GetSenseABConfigBean.class);
                            if (senseConfig != null) senseConfig.cacheConfigToLocal();
                        },
                        error -> {},
                        Functions.EMPTY_ACTION,
                        Functions.emptyConsumer()));
    }

    /** 获取服务器配置 */
    public static void fetchServerTime(Context ctx) {
        final long now = System.currentTimeMillis();
        final long lastFetch = PrefsStore.getInstance().getLong("key_get_server_time_millis", 0L);
        // This is the same key that needsRefresh checks with its eight-hour rule, so both use the
        // same age.
        if (now - lastFetch < TimeUnit.HOURS.toMillis(8)) return;

        final Gson gson = new Gson();
        int versionCode = DeviceInfo.getVersionCode(App.getAppContext());
        String versionName = DeviceInfo.getVersionName(App.getAppContext());
        String advertisingId = DeviceInfo.getAdvertisingId(App.getAppContext());
        long elapsedDays = AppConfig.getElapsedDays();
        String channel = AesUtil.encrypt(UserManager.getInstance().getBuyUserChannel());

        String url = DesUtils.decrypt(
                "916938DC0A64E1F4B5DC8F360E2BDDB5DF3CAB6DC2819EDD7CB212E61F5EC38CC635F23AF90E36635D6A0C9B253C645FE3832B23D44C013708CD2CE7DB606900");
        BodyServerConfig config = new BodyServerConfig(609L, 2, advertisingId, versionCode, versionName, channel, elapsedDays);
        Observable request = ProviderHolder.configApi.getServerConfig(url, config)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // The mapper takes the answer's list (null unless its status is 200), and the list is cast below.
        new ObservableMap<>(request, new VideoPreparedListener())
                .subscribe(new LambdaObserver<>(
                        data -> {
                            List<ServerTimeResponse> results = (List<ServerTimeResponse>) data;
                            // Only the first entry of a non-empty list is used; a null or empty
                            // answer does nothing.
                            if (results != null && !results.isEmpty()) {
                                ServerTimeResponse resp = results.get(0);
                                resp.cacheConfigToLocal();
                                // The dialog uses the Context passed to fetchServerTime, which the
                                // lambda holds until the answer arrives. The dialog is shown on
                                // the main thread because of observeOn.
                                if (resp.shouldShowDialog()) {
                                    new ConfigSyncDialog(ctx, GetSenseABConfigBean.class).showSync();
                                }
                            }
                        },
                        new VideoPreparedListener(),
                        Functions.EMPTY_ACTION,
                        Functions.emptyConsumer()));
    }
}
