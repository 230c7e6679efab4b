/*
 * Holds one AdConfig2 shared across the process and the lock that ConsentManager takes to create
 * it once.
 */
package app.instance;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import core.AdConfig2;

@AnyThread
public final class SharedInstance {
    public static final @NonNull Object lock = new Object();
    public static @Nullable AdConfig2 instance;
}
