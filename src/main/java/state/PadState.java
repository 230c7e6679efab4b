package state;

import android.app.Activity;

import java.lang.ref.WeakReference;

/** Remembers the activity that was created last. */
public final class PadState {
    public static WeakReference<Activity> current = new WeakReference<>(null);

    private PadState() {
    }

    public static void register(Activity activity) {
        current = new WeakReference<>(activity);
    }
}
