/*
 * Registers a notification channel when built, with a fixed id and importance 2, which matches
 * NotificationManager.IMPORTANCE_LOW, and keeps the id, importance and context in final fields.
 */
package app.festival;

import app.core.BrowserConfigHelper;
import app.crypto.SubscribeRouter;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.rensavo.loop.maker.tap.App;

public final class NotificationConfig {
    public final String channelId;
    public final int importance;
    public final Context context;

    public NotificationConfig(App paramContext) {
        context = paramContext;
        BrowserConfigHelper.getInstance().getLocaleInfo();
        channelId = "com.rensavo.loop.maker.tap";
        BrowserConfigHelper.getInstance().getLocaleInfo();
        BrowserConfigHelper.getInstance().getLocaleInfo();
        importance = 2;
        // NotificationChannel exists only from Android O, so older versions skip registration
        // while the fields are still set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId,
                    "NotificationService",
                    importance);
            NotificationManager manager = (NotificationManager) paramContext.getSystemService(SubscribeRouter.decodeValue(-10430300627118L));
            manager.createNotificationChannel(channel);
        }
    }
}
