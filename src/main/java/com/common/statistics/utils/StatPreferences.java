/*
 * Holds one SharedPreferences file, opened in multi-process mode, and a single Editor for it in
 * static fields, with static helpers that read and write typed values by key. The constructor sets
 * those statics, so init or getInstance must run before the helpers have any effect. Until then,
 * putters do nothing and getters return fixed fallbacks. init takes a caller's Context, while
 * getInstance uses the application from StatManager.
 */
package com.common.statistics.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.common.statistics.api.StatManager;

import decoder.StringDecoder;

public final class StatPreferences {

    public static StatPreferences sInstance = null;
    /**
     * Every helper reads these statics directly, not through sInstance, so each constructor call
     * replaces them for all callers.
     */
    public static SharedPreferences sPrefs = null;
    public static SharedPreferences.Editor sEditor = null;


    /**
     * Key names decoded once in the static initializer and used with the helpers below.
     */
    public static final String prefKey1;
    public static final String prefKey2;
    public static final String prefKey3;
    public static final String prefKey4;
    public static final String prefKey5;
    public static final String prefKey6;
    public static final String prefKey7;
    public static final String prefKey8;
    public static final String prefKey9;
    public static final String prefKey10;
    public static final String prefKey11;
    public static final String prefKey12;
    public static final String prefKey13;
    public static final String prefKey14;
    public static final String prefKey15;
    public static final String prefKey16;
    public static final String prefKey17;
    public static final String prefKey18;
    public static final String prefKey19;
    /** Keys of the server time and the white-list flag that the app-info answer stores. */
    public static final String firstCurrentTimeKey = "first_current_time";
    public static final String currentTimeKey = "current_time";
    public static final String whiteListKey = "white_list";

    static {
        StringDecoder.decode(-2567963372492969835L);
        prefKey1 = StringDecoder.decode(-2567963454097348459L);
        prefKey2 = StringDecoder.decode(-2567963527111792491L);
        prefKey3 = StringDecoder.decode(-2567963595831269227L);
        prefKey4 = StringDecoder.decode(-2567963698910484331L);
        prefKey5 = StringDecoder.decode(-2567963780514862955L);
        prefKey6 = StringDecoder.decode(-2567963857824274283L);
        prefKey7 = StringDecoder.decode(-2567963965198456683L);
        prefKey8 = StringDecoder.decode(-2567964055392769899L);
        prefKey9 = StringDecoder.decode(-2567964167061919595L);
        prefKey10 = StringDecoder.decode(-2567964257256232811L);
        prefKey11 = StringDecoder.decode(-2567964368925382507L);
        prefKey12 = StringDecoder.decode(-2567964480594532203L);
        prefKey13 = StringDecoder.decode(-2567964545019041643L);
        prefKey14 = StringDecoder.decode(-2567964613738518379L);
        prefKey15 = StringDecoder.decode(-2567964716817733483L);
        StringDecoder.decode(-2567964815601981291L);
        StringDecoder.decode(-2567964892911392619L);
        StringDecoder.decode(-2567964961630869355L);
        StringDecoder.decode(-2567965021760411499L);
        prefKey16 = StringDecoder.decode(-2567965077594986347L);
        prefKey17 = StringDecoder.decode(-2567965163494332267L);
        prefKey18 = StringDecoder.decode(-2567965240803743595L);
        prefKey19 = StringDecoder.decode(-2567965313818187627L);
    }

    public StatPreferences(Context context) {
        sPrefs = context.getSharedPreferences(StringDecoder.decode(-2567963286593623915L), Context.MODE_MULTI_PROCESS);
        sEditor = sPrefs.edit();
    }

    /**
     * Prefers the application context and falls back to the given context when that is null. Once
     * an instance exists, later calls are ignored whatever context they pass.
     */
    public static void init(Context context) {
        if (sInstance == null) {
            synchronized (StatPreferences.class) {
                if (sInstance == null) {
                    sInstance = new StatPreferences(context.getApplicationContext() != null ? context.getApplicationContext() : context);
                }
            }
        }
    }

    public static StatPreferences getInstance() {
        if (sInstance == null) {
            synchronized (StatPreferences.class) {
                if (sInstance == null) {
                    // Requires StatManager to be set up with an application; otherwise this
                    // dereference throws.
                    Context context = StatManager.getInstance().getStatisticsApi().getApplication();
                    sInstance = new StatPreferences(context.getApplicationContext() != null ? context.getApplicationContext() : context);
                }
            }
        }
        return sInstance;
    }

    /**
     * commit writes synchronously on the calling thread, and the one shared editor is reused for
     * every write.
     */
    public static void putString(String key, String str) {
        if (sEditor != null)
            sEditor.putString(key, str).commit();
    }

    public static String getString(String key, String str) {
        // Before initialization, returns a fixed decoded string rather than the caller's default.
        if (sPrefs == null) return StringDecoder.decode(-2567963368198002539L);
        return sPrefs.getString(key, str);
    }

    /**
     * Takes the value first and the key second, the reverse of putString and putBoolean; putLong
     * follows the same order.
     */
    public static void putInt(int i, String str) {
        if (sEditor != null)
            sEditor.putInt(str, i).commit();
    }

    public static int getInt(String key, int def) {
        // Before initialization, returns 0 and ignores def.
        if (sPrefs == null) return 0;
        return sPrefs.getInt(key, def);
    }

    public static void putLong(long l, String str) {
        if (sEditor != null)
            sEditor.putLong(str, l).commit();
    }

    /**
     * A missing key and the uninitialized state both read as 0.
     */
    public static long getLong(String key) {
        if (sPrefs == null) return 0;
        return sPrefs.getLong(key, 0);
    }

    public static void putBoolean(String key, boolean z) {
        if (sEditor != null)
            sEditor.putBoolean(key, z).commit();
    }

    public static boolean getBoolean(String key) {
        if (sPrefs == null)
            return false;
        return sPrefs.getBoolean(key, false);
    }
}
