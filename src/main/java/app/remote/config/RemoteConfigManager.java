/*
 * Turns the server's JSON list of key/value pairs into static settings on AppConfig2 and AppConfig
 * and into several preference stores. loadCachedConfig Base64-decodes the cached copy and hands it
 * to applyServerConfig. That method builds a map and reads each setting through getString, getInt
 * and getLong, which fall back to defaults for missing or unparseable values. Comma- and
 * semicolon-separated values are split further into preferences, and one-time picks are guarded by
 * stored flags or by time since first launch. The single instance is created lazily under LOCK,
 * and a successful apply ends by posting ConfigLoadedEvent.
 */
package app.remote.config;

import app.webp.MainFlavourHelper;

import app.crypto.SubscribeRouter;

import app.callbacks3.AppConfig2;
import app.callbacks3.PrefsStore;
import app.callbacks3.AnrMonitor;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import com.rensavo.loop.maker.tap.App;
import com.rensavo.loop.maker.tap.repository.beans.ResponseServerBean;
import com.rensavo.loop.maker.tap.view.UpgradeDialog;
import com.common.core.utils.DesUtils;
import com.common.statistics.utils.AppConfig;
import com.common.statistics.utils.StatPreferences;
import com.common.statistics.utils.SharedPreferencesUtil;
import com.common.statistics.utils.SoundEffectCacheUtil;
import com.common.statistics.utils.UserManager;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import app.festival.DeviceInfo;

import app.event.ConfigLoadedEvent;

import kotlin.Lazy;

/**
 * Applies the server's key/value config to the static settings in
 * {@link AppConfig2} and {@link AppConfig} and to the stored preferences.
 */
public final class RemoteConfigManager {

    /**
     * Null until getInstance first creates the manager, and returned by every later call.
     */
    public static RemoteConfigManager instance;
    /**
     * Monitor that getInstance holds while it checks and creates the instance.
     */
    public static final Object LOCK = new Object();

    /** Context used for the cached config. */
    public final Context appContext;

    /**
     * Keeps the context as given; getInstance keeps only the context from its first call.
     */
    public RemoteConfigManager(Context ctx) {
        this.appContext = ctx;
    }

    /**
     * A missing or empty key gives defVal, and so does a value that is not a whole number. For
     * example, {k:"7"} gives 7, while {k:"3.5"} logs the parse error and gives defVal.
     */
    public static int getInt(int defVal, String key, HashMap<String, String> conf) {
        String raw = getString(key, conf);
        if (TextUtils.isEmpty(raw)) {
            return defVal;
        }
        try {
            return Integer.parseInt(raw);
        } catch (Exception e) {
            e.printStackTrace();
            return defVal;
        }
    }

    /**
     * There is no caller default: a missing, empty or non-numeric value gives 60000 ms.
     */
    public static long getLong(String key, HashMap<String, String> conf) {
        String raw = getString(key, conf);
        if (TextUtils.isEmpty(raw)) {
            return 60_000L;
        }
        try {
            return Long.parseLong(raw);
        } catch (Exception e) {
            e.printStackTrace();
            return 60_000L;
        }
    }

    /**
     * Returns "" for a missing key, so callers can test the result with TextUtils.isEmpty.
     */
    public static String getString(String key, HashMap<String, String> conf) {
        return getStringOrDefault(conf, key, "");
    }

    public static String getStringOrDefault(HashMap<String, String> conf,
                                            String key,
                                            String fallback) {
        String v = conf.get(key);
        // The fallback is used only when get returns null, whether the key is absent or mapped to
        // null. A stored empty string is returned as it is.
        return v == null ? fallback : v;
    }

    /** Lazily creates the shared instance. */
    public static RemoteConfigManager getInstance(Context ctx) {
        // The outer check avoids locking once the instance exists. The inner check stops a thread
        // that waited on LOCK from replacing the instance another thread has just created.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new RemoteConfigManager(ctx);
                }
            }
        }
        return instance;
    }

    /**
     * Re-applies the Base64 config cached by {@link SoundEffectCacheUtil}, if any.
     */
    public final void loadCachedConfig() {
        try {
            // With an empty cache nothing is applied, and a decode failure is only logged.
            if (!TextUtils.isEmpty(SoundEffectCacheUtil.getCache(appContext))) {
                String raw = new String(Base64.decode(SoundEffectCacheUtil.getCache(appContext).getBytes(),
                        Base64.NO_WRAP));
                // Passes false, so the SubscribeRouter calls are skipped for cached config.
                applyServerConfig(raw, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses the config and applies every known key. On any failure the
     * cached config is cleared.
     *
     * @param config JSON array of {@link ResponseServerBean} key/value pairs
     * @param fromOkError when true, also runs the {@link SubscribeRouter} updates
     */
    public final void applyServerConfig(String config, boolean fromOkError) {
        // Returns early without clearing the cache, unlike failures in the try below.
        if (TextUtils.isEmpty(config)) {
            return;
        }
        try {
            Gson gson = new Gson();
            // key/value pairs from the server
            List<ResponseServerBean> list =
                    gson.fromJson(config, new ServerBeanListType().getType());
            HashMap<String, String> cfg = new HashMap<>();
            // Malformed JSON, or a literal null that leaves list null, throws into the outer catch
            // and clears the cache.
            for (ResponseServerBean bean : list) {
                // If a keyName repeats, the later entry overwrites the earlier one.
                cfg.put(bean.keyName, bean.keyValue);
            }

            // stored sense config (Base64 JSON)
            try {
                // Has its own try, so a bad stored sense config does not stop the rest. An empty
                // preference decodes to "" and leaves senseConfig unchanged.
                String senseJson = new String(
                        android.util.Base64.decode(
                                StatPreferences.getInstance()
                                        .getString(StatPreferences.prefKey1, "")
                                        .getBytes(),
                                android.util.Base64.NO_WRAP));
                if (!TextUtils.isEmpty(senseJson)) {
                    AppConfig.senseConfig =
                            gson.fromJson(senseJson, new SenseStatusMapType().getType());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            AppConfig2.configValue02 = getString(
                    DesUtils.decrypt("97B696BCD67523BE3FF5AACBE191549F"), cfg);
            // Within 10 seconds of the first launch the value "flag,minutes,a,b" is applied:
            //   flag=1 stores an expiry of now + minutes in prefKey16,
            //   a goes to prefKey17 and b to prefKey18
            PrefsStore.getInstance();
            // With the key never stored the default 0 makes the difference huge, so the block is
            // skipped. With the key stored at T and this run at T+4000 ms, 4000 < 10000 and the
            // block runs.
            long firstLaunchMs = PrefsStore.getLong(
                    "KEY_FIRST_ENTER_LOCAL_TIME_MILLIS", 0L);
            if (System.currentTimeMillis() - firstLaunchMs <
                    TimeUnit.SECONDS.toMillis(10L)
                    && !TextUtils.isEmpty(AppConfig2.configValue02)) {
                // flag and minutes share one try, so a bad flag also skips the expiry. For
                // "1,30,..." the expiry is now + 30 × 60000 = now + 1,800,000 ms.
                String[] parts = AppConfig2.configValue02.split(",");
                try {
                    int flag = Integer.parseInt(parts[0].trim());
                    int minutes = Integer.parseInt(parts[1].trim());
                    if (flag == 1) {
                        StatPreferences.getInstance().putLong(
                                System.currentTimeMillis() + minutes * 60_000L,
                                StatPreferences.prefKey16);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Each remaining part has its own try, so "1,30" still stores the expiry; parts[2]
                // and parts[3] then throw ArrayIndexOutOfBounds, which is only logged.
                try {
                    StatPreferences.getInstance().putInt(
                            Integer.parseInt(parts[2].trim()),
                            StatPreferences.prefKey17);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    StatPreferences.getInstance().putInt(
                            Integer.parseInt(parts[3].trim()),
                            StatPreferences.prefKey18);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // The default copy is used only when the key is absent from the map.
            AppConfig2.configValueCopy = getStringOrDefault(cfg,
                    DesUtils.decrypt("53B002108A20B23C0492EA66F1F18BE4"),
                    AppConfig2.defaultConfigValueCopy);
            AppConfig2.configValue01 = getString(
                    DesUtils.decrypt("08289264095E0C769E795C66601A4BC0"), cfg);
            // Like the getInt calls below, a missing or non-numeric value gives the first
            // argument; fl_type_rate defaults to 5 and timeoutMs to 1.
            AppConfig2.configFlag1 = getInt(0,
                    DesUtils.decrypt("0E5EF5A838CD96C392EA45D751605B9F"), cfg);
            AppConfig2.configValue06 = getString(
                    DesUtils.decrypt("85A414C52A041ADB12F155AEF462D291"), cfg);
            // rec_config is split into tmp_time and tmp_dt near the end of this method.
            AppConfig.rec_config = getString(
                    DesUtils.decrypt("EB3F2910A601B26693A89EB3E4C4C76B"), cfg);
            AppConfig.fl_rate = getInt(0,
                    DesUtils.decrypt("EBF33BEE03EAC9FE0A30F43F5E573903"), cfg);
            AppConfig.fl_type_rate = getInt(5,
                    DesUtils.decrypt("CA3181611DBF355DFCB84C7EE220C37B"), cfg);
            AppConfig2.timeoutMs = getInt(1,
                    DesUtils.decrypt("2199EFD290F3DFD06F8B6E1FE89D6821"), cfg);
            AppConfig2.configValue00 = getString(
                    DesUtils.decrypt("0D00718A00085F0EC84CD0E1D90AB695"), cfg);

            // "enable,pushSwitch,frequency" for the news push settings
            AppConfig2.configValue07 = getString(
                    DesUtils.decrypt("8780B323BECDDA53D7AD54FB02F37270"), cfg);
            if (!TextUtils.isEmpty(AppConfig2.configValue07)) {
                try {
                    String[] parts = AppConfig2.configValue07.split(",");
                    // only while the news feed has not been entered yet
                    if (!PrefsStore.getInstance()
                            .getBoolean("key_has_enter_news_feeds", false)) {
                        // With fewer than three parts, or a non-numeric part, the exception is
                        // caught and no push setting is written.
                        int enable = Integer.valueOf(parts[0]);
                        int enableNews = Integer.valueOf(parts[1]);
                        int freq = Integer.valueOf(parts[2]);
                        // Both branches write the same two settings: with enable 1 only pro users
                        // get them, otherwise every user does.
                        if (enable == 1) {
                            // pro users only
                            if (UserManager.getInstance().isProUser()) {
                                PrefsStore.getInstance().putBoolean(
                                        "key_news_push_switch", enableNews == 1);
                                PrefsStore.getInstance().putInt(
                                        freq, "key_nquiet_frequency");
                            }
                        } else {
                            PrefsStore.getInstance().putBoolean(
                                    "key_news_push_switch", enableNews == 1);
                            PrefsStore.getInstance().putInt(
                                    freq, "key_nquiet_frequency");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // "a,b" weights: the user is put into a group once, by a weighted random pick
            AppConfig2.configValue08 = getStringOrDefault(cfg,
                    DesUtils.decrypt("24D2E3B1FB36C847E0945B32A1F2E86C"), "");
            if (!PrefsStore.getInstance().getBoolean("set_user_percent", false)) {
                // The flag is written once the weights have parsed, so a pick is made at most
                // once while the flag stays stored.
                try {
                    // An empty value splits to [""] and parseInt throws before the flag is stored,
                    // so the pick is tried again on a later apply.
                    String[] weight = AppConfig2.configValue08.split(",");
                    int a = Integer.parseInt(weight[0]);
                    int total = Integer.parseInt(weight[1]) + a;
                    PrefsStore.getInstance().putBoolean("set_user_percent", true);
                    // With "30,70", a=30 and total=100, so nextInt(100) < 30 puts about 30% of
                    // users in variant A. With "0,0" the total is 0 and nextInt throws after the
                    // flag has been stored, so no group is saved.
                    if (new Random().nextInt(total) < a) {
                        SharedPreferencesUtil.get("common_preference")
                                .saveInt("key_user_to_percent", 0); // variant A
                        // Each branch writes both the int group in common_preference and the
                        // set_sub_user boolean.
                        PrefsStore.getInstance().putBoolean("set_sub_user", false);
                    } else {
                        SharedPreferencesUtil.get("common_preference")
                                .saveInt("key_user_to_percent", 1); // variant B
                        PrefsStore.getInstance().putBoolean("set_sub_user", true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // same weighted pick for the "nature" group
            AppConfig2.configValue09 = getStringOrDefault(cfg,
                    DesUtils.decrypt("4C46841C8A6FB33721FB91BA0E93FAFCF39EA6EF39A0A365F7DF94C138656473"), "");
            if (!PrefsStore.getInstance().getBoolean("set_user_percent_nature", false)) {
                // Same one-time rule as above: the flag is set once the weights have parsed.
                try {
                    String[] weight = AppConfig2.configValue09.split(",");
                    int a = Integer.parseInt(weight[0]);
                    int total = Integer.parseInt(weight[1]) + a;
                    PrefsStore.getInstance().putBoolean("set_user_percent_nature", true);
                    // Same trace as above: with "50,50" each group gets about half the users, and
                    // each branch writes both stores.
                    if (new Random().nextInt(total) < a) {
                        SharedPreferencesUtil.get("common_preference")
                                .saveInt("key_user_to_percent_nature", 0);
                        PrefsStore.getInstance().putBoolean("set_sub_user_nature", false);
                    } else {
                        SharedPreferencesUtil.get("common_preference")
                                .saveInt("key_user_to_percent_nature", 1);
                        PrefsStore.getInstance().putBoolean("set_sub_user_nature", true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            AppConfig2.configValue10 = getString(
                    DesUtils.decrypt("B1E695437B2BAB61298DB2B22A3BAFBF4C100A51D3F97842C3B9543F9A88FBE4"),
                    cfg);
            AppConfig2.configFlag0 = getInt(0,
                    DesUtils.decrypt("88C7344AC37E9C7965624F2235C55C4803733CF49652E502AE8E1F6054AA9F55"), cfg);
            AppConfig2.configFlag2 = getInt(0,
                    DesUtils.decrypt("C9CC574DE35956940C45D04BEE006824"), cfg);
            AppConfig2.subscribeVideoUrl = getStringOrDefault(cfg,
                    DesUtils.decrypt("A441484412BBF1EB11A4C49A2E485A17"), "");
            AppConfig2.disableBackPress = getInt(0,
                    DesUtils.decrypt("7E1C6C74D07467A3EB58C9FF3B3751F6"), cfg);
            AppConfig2.configFlag4 = getInt(0,
                    DesUtils.decrypt("3F19F60BF27D1268E45A38083C27EBA54C100A51D3F97842C3B9543F9A88FBE4"), cfg);
            AppConfig2.configValue12 = getStringOrDefault(cfg,
                    DesUtils.decrypt("01DFEC2A52DB795B9F9B18ED7F4434B9"), "5,5,1");
            getStringOrDefault(cfg,
                    DesUtils.decrypt("6C0BEB102F02FA892451E463FADCBFFB4C100A51D3F97842C3B9543F9A88FBE4"),
                    "0,10");
            AppConfig2.configFlag6 = getInt(1,
                    DesUtils.decrypt("CFFEB78D3AD065CFB700B56A0B1581404C100A51D3F97842C3B9543F9A88FBE4"),
                    cfg);
            // Written to the store on every apply, with 1 when the key is missing.
            PrefsStore.getInstance().putInt(
                    AppConfig2.configFlag6, "KEY_OPEN_STOP_DAEMON");
            getStringOrDefault(cfg,
                    DesUtils.decrypt("4B89B332216D3D1F06028F1AE9E6F451"), "1,0,0");
            AppConfig2.configFlag7 = getInt(0,
                    DesUtils.decrypt("BFA21F9EC9FBB8B99D44C31A8175724C"), cfg);
            AppConfig2.configValue13 = getStringOrDefault(cfg,
                    DesUtils.decrypt("1453CA259BBBF905C8A48EADDCC2D4DC353B7FF80C6ECF2260DF82117D8ACA75"),
                    "8,1,1");
            getStringOrDefault(cfg,
                    DesUtils.decrypt("60E928DAA260593163F7315F2503BE87"), "1,0");
            AppConfig2.featureSwitches = getStringOrDefault(cfg,
                    DesUtils.decrypt("E74EAC5D712681FBFFFF7D4316FD3296"), "0,1");
            MainFlavourHelper.pickMainPlan();
            AppConfig2.retainSongNames = getStringOrDefault(cfg,
                    DesUtils.decrypt("69FACDC61D26DAE158B49DD122322975"), "");
            AppConfig2.padGuideFlag = getInt(0,
                    DesUtils.decrypt("24CC9B2BBFA3B2D91D855DA85647DB3D"), cfg);

            AppConfig2.configFlag9 = getInt(0,
                    DesUtils.decrypt("4CB3E1EF262ABD02E5E9E671225862534C100A51D3F97842C3B9543F9A88FBE4"),
                    cfg);
            AppConfig2.reviewMode = getInt(0,
                    DesUtils.decrypt("AD4FE5A3F66DB93CD82E455A947941F9"), cfg);
            try {
                // The brand must match "Motorola" exactly, case included. A failing brand lookup
                // is caught and keeps the server value.
                if ("Motorola".equals(DeviceInfo.getBrand())) {
                    AppConfig2.reviewMode = 0;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            AppConfig2.requestIntervalMillis = getLong(
                    DesUtils.decrypt("3D079EA39582B0A6F019F4931C106120"), cfg);
            // Values under 2000 ms, including zero and negatives, become 60000. For example,
            // "1500" gives 60000 while "5000" is kept.
            if (AppConfig2.requestIntervalMillis < 2000L) {
                AppConfig2.requestIntervalMillis = 60_000L;
            }

            AppConfig2.configFlag11 = getInt(0,
                    DesUtils.decrypt("9D3B4655E50F49571130BDEF64B6E60F"), cfg);

            // restart the monitor when the interval changed or it is not running
            Lazy<AnrMonitor> monitor = AnrMonitor.lazyInstance;
            // The first getValue creates the monitor through Lazy. A watchdog that is running with
            // the same timeout is left alone; otherwise startWatchdog runs with the new interval.
            if (AppConfig2.requestIntervalMillis !=
                            monitor.getValue().getTimeoutMillis()
                    || !monitor.getValue().isWatchdogAlive()) {
                monitor.getValue()
                        .startWatchdog(AppConfig2.requestIntervalMillis);
            }

            AppConfig2.configValue03 = getString(
                    DesUtils.decrypt("A78B29DC5DAF5E6EE8F0A5A94229E441"), cfg);
            if (!TextUtils.isEmpty(AppConfig2.configValue03)) {
                SharedPreferences sp = App.getAppContext()
                        .getSharedPreferences("profile_bill",
                                Context.MODE_MULTI_PROCESS);
                // "year,yearPrice;month,monthPrice"
                String[] monthly = AppConfig2.configValue03.split(";");
                try {
                    if (monthly.length >= 1) {
                        String[] ymData = monthly[0].split(",");
                        String yearDays = ymData[0];
                        String yearPrice = ymData[1];
                        if (!TextUtils.isEmpty(yearDays)
                                && !TextUtils.isEmpty(yearPrice)) {
                            // Each putString is committed on its own, synchronously, and only when
                            // both parts of the pair are non-empty.
                            sp.edit().putString("profile_bill_year_price",
                                    yearPrice).commit();
                            sp.edit().putString("profile_bill_year",
                                    yearDays).commit();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    if (monthly.length >= 2) {
                        String[] mmData = monthly[1].split(",");
                        String monthDays = mmData[0];
                        String monthPrice = mmData[1];
                        if (!TextUtils.isEmpty(monthDays)
                                && !TextUtils.isEmpty(monthPrice)) {
                            sp.edit().putString("profile_bill_month_price",
                                    monthPrice).commit();
                            sp.edit().putString("profile_bill_month",
                                    monthDays).commit();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // only the second pair is used here
            AppConfig2.configValue04 = getString(
                    DesUtils.decrypt("43732C5AAAC550FF2459431FFA12161D"), cfg);
            if (!TextUtils.isEmpty(AppConfig2.configValue04)) {
                SharedPreferences sp = App.getAppContext()
                        .getSharedPreferences("profile_bill",
                                Context.MODE_MULTI_PROCESS);
                // For "x;30,4.99", random_month becomes "30" and random_month_price "4.99"; a
                // value with no ";" writes nothing.
                String[] zero = AppConfig2.configValue04.split(";");
                try {
                    if (zero.length >= 2) {
                        String[] mData = zero[1].split(",");
                        String monthDays = mData[0];
                        String monthPrice = mData[1];
                        if (!TextUtils.isEmpty(monthDays)
                                && !TextUtils.isEmpty(monthPrice)) {
                            sp.edit().putString(
                                    "profile_bill_random_month_price",
                                    monthPrice).commit();
                            sp.edit().putString(
                                    "profile_bill_random_month",
                                    monthDays).commit();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // loadCachedConfig passes false, so these run only for callers that pass true.
            if (fromOkError) {
                SubscribeRouter.updateBuyUserChannel();
                SubscribeRouter.startServiceByReferrer();
            }

            // rec_config is "tmp_time,tmp_dt"
            try {
                if (!TextUtils.isEmpty(AppConfig.rec_config)) {
                    // With fewer than two parts both fields stay unchanged. If the second part is
                    // non-numeric, tmp_time is already updated when the exception is caught.
                    String[] r = AppConfig.rec_config.split(",");
                    if (r.length >= 2) {
                        AppConfig.tmp_time = Integer.parseInt(r[0]);
                        AppConfig.tmp_dt = Integer.parseInt(r[1]);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            AppConfig.nt_addon = getString(
                    DesUtils.decrypt("6098E73647F484B5FC1B3CDBFDCD9EF6"), cfg);
            // Uses the value read from the map earlier in this method.
            UpgradeDialog.parseUpgradeInfo(AppConfig2.configValue06);
            // Posted only when nothing before it threw out of the outer try.
            App.postEvent(new ConfigLoadedEvent(App.getAppContext()));
        } catch (Exception e) {
            // Clears the cache so loadCachedConfig will not re-apply a config that failed. Fields
            // assigned before the failure keep their new values.
            SoundEffectCacheUtil.setCache("", appContext);
            e.printStackTrace();
        }
    }
}
