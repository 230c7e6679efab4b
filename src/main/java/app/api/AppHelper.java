/*
 * Two thin Android wrappers: one registers a receiver on the app, passing 2 as the flags argument,
 * and the other sets a decode options' outColorSpace to null.
 */
package app.api;

import android.content.IntentFilter;
import android.graphics.BitmapFactory;

import com.rensavo.loop.maker.tap.App;
import com.github.dranorix.api.MiddleObserver;

public final class AppHelper {
    public static void registerObserver(App app, MiddleObserver observer, IntentFilter filter) {
        app.registerReceiver(observer, filter, 2);
    }

    public static void disableColorSpace(BitmapFactory.Options options) {
        options.outColorSpace = null;
    }
}
