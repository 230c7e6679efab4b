/*
 * Static one-line wrappers around Android framework calls for audio focus release, autofill
 * importance, configuration color mode, unbuffered-IO strict-mode detection and receiver
 * registration. Each forwards its arguments unchanged, and each call is a framework API that older
 * Android versions lack.
 */
package utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.StrictMode;
import android.view.View;


public final class CompatUtils {
    /**
     * Releases focus only for a request that was granted with this same AudioFocusRequest object.
     */
    public static void abandonAudioFocus(AudioManager audioManager, AudioFocusRequest audioFocusRequest) {
        audioManager.abandonAudioFocusRequest(audioFocusRequest);
    }

    public static void setAutofillImportance(final int autofillImportance, final View view) {
        view.setImportantForAutofill(autofillImportance);
    }

    public static void setColorMode(final Configuration configuration, final int colorMode) {
        // Writes the public field directly, so the change affects only this Configuration
        // instance.
        configuration.colorMode = colorMode;
    }

    public static void enableUnbufferedIoDetection(final StrictMode.ThreadPolicy.Builder builder) {
        // Changes the builder in place; the builder it returns is not needed here.
        builder.detectUnbufferedIo();
    }

    public static void registerReceiverCompat(final Context app, final BroadcastReceiver broadcastReceiver, final IntentFilter filter) {
        // Uses the registerReceiver overload that takes a flags argument, fixed here at 2.
        app.registerReceiver(broadcastReceiver, filter, 2);
    }
}
