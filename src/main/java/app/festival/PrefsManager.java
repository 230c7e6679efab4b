/*
 * Lazily opens one private SharedPreferences file from the app held by BrowserConfigHelper and
 * keeps it and its editor in static fields. The static getString, putString and putLong read those
 * fields directly, so getInstance must run first; before that, reads return a fixed fallback value
 * and writes are dropped. Writes use commit, so they block until saved.
 */
package app.festival;

import app.crypto.SubscribeRouter;

import android.content.Context;
import android.content.SharedPreferences;

import com.rensavo.loop.maker.tap.App;

import app.core.BrowserConfigHelper;

public final class PrefsManager {
    static {
        SubscribeRouter.decodeValue(-10851207422126L);
        SubscribeRouter.decodeValue(-10911336964270L);
        SubscribeRouter.decodeValue(-10997236310190L);
        SubscribeRouter.decodeValue(-11074545721518L);
        SubscribeRouter.decodeValue(-11186214871214L);
        SubscribeRouter.decodeValue(-11297884020910L);
        SubscribeRouter.decodeValue(-11431028007086L);
        SubscribeRouter.decodeValue(-11564171993262L);
        SubscribeRouter.decodeValue(-11701610946734L);
    }

    public static PrefsManager instance = null;
    public static SharedPreferences preferences = null;
    public static SharedPreferences.Editor editor = null;

    /**
     * Building another instance reopens the file and replaces the shared static preferences and
     * editor.
     */
    public PrefsManager(App param) {
        preferences = param.getSharedPreferences(SubscribeRouter.decodeValue(-10786782912686L), Context.MODE_PRIVATE);
        editor = preferences.edit();
    }
    public static PrefsManager getInstance() {
        if (instance == null){
            synchronized(PrefsManager.class){
                if(instance==null){
                    instance = new PrefsManager(BrowserConfigHelper.getInstance().getApp());
                }
            }
        }
        return instance;
    }

    /**
     * Returns the fallback whenever preferences is null, ignoring defValue; otherwise defValue is
     * returned only for a missing key.
     */
    public static String getString(String key, String defValue) {
        if (preferences == null) {
            return SubscribeRouter.decodeValue(-10846912454830L);
        }
        return preferences.getString(key, defValue);
    }
    /**
     * Argument order is value then key, the reverse of putString.
     */
    public static void putLong(long value, String key) {
        if (editor != null) {
            editor.putLong(key, value).commit();
        }
    }
    public static void putString(String key, String value) {
        if (editor != null) {
            editor.putString(key, value).commit();
        }
    }

}
