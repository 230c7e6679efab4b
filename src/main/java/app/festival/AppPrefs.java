/*
 * Keeps one lazily built shared instance and saves string values into a private SharedPreferences
 * file, needing only a Context.
 */
package app.festival;

import app.crypto.SubscribeRouter;

import android.content.Context;
import android.content.SharedPreferences;

public final class AppPrefs {
    public static AppPrefs instance = null;

    static {
        SubscribeRouter.decodeValue(-14759627661486L);
        SubscribeRouter.decodeValue(-14832642105518L);
    }

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner one stops two threads that both saw null from each building one.
     */
    public static AppPrefs getInstance() {
        if (instance == null){
            synchronized(AppPrefs.class){
                if (instance == null){
                    instance = new AppPrefs();
                }
            }
        }
        return instance;
    }

    public static void savePreference(Context context, String str, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(SubscribeRouter.decodeValue(-14540584329390L), Context.MODE_PRIVATE).edit();
        if (editor != null) {
            editor.putString(str, value).commit();
        }
    }
}
