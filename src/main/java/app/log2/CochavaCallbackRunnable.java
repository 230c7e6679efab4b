/*
 * Records that the Cochava callback has happened by storing true under key_cochava_call_back;
 * running it again just writes the same value.
 */
package app.log2;

import app.callbacks3.PrefsStore;

import com.rensavo.loop.maker.tap.ui.activity.main.MainActivity;

/**
 * Sets the Cochava callback flag in preferences.
 */
public final class CochavaCallbackRunnable implements Runnable {

    public CochavaCallbackRunnable() {
    }

    @Override
    public void run() {
        MainActivity activity = MainActivity.currentInstance;
        PrefsStore store = PrefsStore.getInstance();
        store.getClass();
        PrefsStore.putBoolean("key_cochava_call_back", true);
    }
}
