/*
 * Wraps one private SharedPreferences file behind static get and put methods. getInstance lazily
 * creates the single instance with double-checked locking. The constructor is what fills the
 * static preferences and editor fields. Until it has run, every put does nothing and every get
 * returns a fixed fallback instead of the caller's default. Each put commits at once through the
 * one shared editor.
 */
package app.callbacks3;

import android.content.Context;
import android.content.SharedPreferences;

import com.rensavo.loop.maker.tap.App;

import ads.crypto.StringTable;

/**
 * 偏好设置管理器 - preferences data store
 * 实现SharedPreferences的统一管理功能
 */
public final class PrefsStore {
    
    /**
     * Set only by getInstance. It carries no data of its own, because all state lives in the
     * static fields below.
     */
    public static PrefsStore instance;
    public static SharedPreferences preferences;
    /**
     * Shared by every put. Each put commits immediately, so no change is left pending between
     * calls.
     */
    public static SharedPreferences.Editor editor;

    static {
        StringTable.decode(-43242308168613L);
        StringTable.decode(-43182178626469L);
        StringTable.decode(-43117754117029L);
        StringTable.decode(-43130639018917L);
        StringTable.decode(-42971725228965L);
        StringTable.decode(-42881530915749L);
        StringTable.decode(-42855761111973L);
        StringTable.decode(-42726912093093L);
        StringTable.decode(-42567998303141L);
        StringTable.decode(-42529343597477L);
        StringTable.decode(-42357544905637L);
        StringTable.decode(-42318890199973L);
        StringTable.decode(-42232990854053L);
        StringTable.decode(-42078372031397L);
        StringTable.decode(-42026832423845L);
        StringTable.decode(-41859328699301L);
        StringTable.decode(-37345318071205L);
        StringTable.decode(-37358202973093L);
        StringTable.decode(-37306663365541L);
        StringTable.decode(-37147749575589L);
        StringTable.decode(-36980245851045L);
        StringTable.decode(-36945886112677L);
        StringTable.decode(-36804152191909L);
        StringTable.decode(-36653828336549L);
        StringTable.decode(-36606583696293L);
        StringTable.decode(-36426195069861L);
        StringTable.decode(-36391835331493L);
        StringTable.decode(-36280166181797L);
        StringTable.decode(-36099777555365L);
        StringTable.decode(-35970928536485L);
        StringTable.decode(-35824899648421L);
        StringTable.decode(-35751885204389L);
        StringTable.decode(-35781949975461L);
        StringTable.decode(-35597266381733L);
        StringTable.decode(-35580086512549L);
        StringTable.decode(-35519956970405L);
        StringTable.decode(-35429762657189L);
        StringTable.decode(-35279438801829L);
        StringTable.decode(-35245079063461L);
        StringTable.decode(-39475621850021L);
        StringTable.decode(-39398312438693L);
        StringTable.decode(-39436967144357L);
        StringTable.decode(-39256578517925L);
        StringTable.decode(-39200743943077L);
        StringTable.decode(-39157794270117L);
        StringTable.decode(-38994585512869L);
        StringTable.decode(-38904391199653L);
        StringTable.decode(-38835671722917L);
        StringTable.decode(-38822786821029L);
        StringTable.decode(-38642398194597L);
        StringTable.decode(-38552203881381L);
        StringTable.decode(-38492074339237L);
        StringTable.decode(-38358930353061L);
        StringTable.decode(-38320275647397L);
        StringTable.decode(-38144181988261L);
        StringTable.decode(-38127002119077L);
        StringTable.decode(-38036807805861L);
        StringTable.decode(-37886483950501L);
        StringTable.decode(-37796289637285L);
        StringTable.decode(-37740455062437L);
        StringTable.decode(-37684620487589L);
        StringTable.decode(-37650260749221L);
        StringTable.decode(-37564361403301L);
        StringTable.decode(-37401152646053L);
        StringTable.decode(-50569522375589L);
        StringTable.decode(-50479328062373L);
        StringTable.decode(-50311824337829L);
        StringTable.decode(-50298939435941L);
        StringTable.decode(-50208745122725L);
        StringTable.decode(-50131435711397L);
        StringTable.decode(-50067011201957L);
        StringTable.decode(-49929572248485L);
        StringTable.decode(-49865147739045L);
        StringTable.decode(-49701938981797L);
        StringTable.decode(-49676169178021L);
        StringTable.decode(-49594564799397L);
        StringTable.decode(-49409881205669L);
        StringTable.decode(-49405586238373L);
        StringTable.decode(-49319686892453L);
        StringTable.decode(-49263852317605L);
        StringTable.decode(-49182247938981L);
        StringTable.decode(-49100643560357L);
        StringTable.decode(-48958909639589L);
        StringTable.decode(-48881600228261L);
        StringTable.decode(-48847240489893L);
        StringTable.decode(-48679736765349L);
        StringTable.decode(-48602427354021L);
        StringTable.decode(-48546592779173L);
        StringTable.decode(-48482168269733L);
        StringTable.decode(-48417743760293L);
        StringTable.decode(-52656876481445L);
        // All three fields start as null, so the store stays inert until the first construction.
        instance = null;
        preferences = null;
        editor = null;
    }

    /**
     * 构造函数
     */
    public PrefsStore(App app) {
        // The constructor writes static fields, so building another PrefsStore replaces the
        // preferences and editor used by every static method.
        preferences = app.getSharedPreferences(StringTable.decode(-43409811893157L), Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    /**
     * 保存长整型值
     */
    public static void putLong(long value, String key) {
        // The value comes before the key here and in putInt, unlike putString and putBoolean.
        if (editor != null) {
            // commit writes synchronously on the calling thread, and its success result is
            // discarded.
            editor.putLong(key, value).commit();
        }
    }

    /**
     * 获取长整型值
     */
    public static long getLong(String key, long defaultValue) {
        // Before initialization this returns 0 rather than defaultValue; for example, getLong(key,
        // 5) yields 0.
        if (preferences == null) {
            return 0L;
        }
        return preferences.getLong(key, defaultValue);
    }

    /**
     * 保存字符串值
     */
    public static void putString(String key, String value) {
        if (editor != null) {
            editor.putString(key, value).commit();
        }
    }

    /**
     * 获取字符串值
     */
    public static String getString(String key, String defaultValue) {
        if (preferences == null) {
            // Before initialization this returns a fixed decoded string, not defaultValue.
            return StringTable.decode(-43246603135909L);
        }
        return preferences.getString(key, defaultValue);
    }

    /**
     * 保存布尔值
     */
    public static void putBoolean(String key, boolean value) {
        if (editor != null) {
            editor.putBoolean(key, value).commit();
        }
    }

    /**
     * 获取布尔值
     */
    public static boolean getBoolean(String key, boolean defaultValue) {
        if (preferences == null) {
            // Returns false before initialization, even when defaultValue is true.
            return false;
        }
        return preferences.getBoolean(key, defaultValue);
    }

    /**
     * 保存整型值
     */
    public static void putInt(int value, String key) {
        if (editor != null) {
            editor.putInt(key, value).commit();
        }
    }

    /**
     * 获取整型值
     */
    public static int getInt(String key, int defaultValue) {
        if (preferences == null) {
            // Returns 0 before initialization, whatever defaultValue is.
            return 0;
        }
        return preferences.getInt(key, defaultValue);
    }

    /**
     * 获取单例实例
     */
    public static PrefsStore getInstance() {
        if (instance == null) {
            synchronized (PrefsStore.class) {
                if (instance == null) {
                    // App.instance must already be set at this point, or the constructor's
                    // getSharedPreferences call throws.
                    instance = new PrefsStore(App.instance);
                }
            }
        }
        return instance;
    }
}
