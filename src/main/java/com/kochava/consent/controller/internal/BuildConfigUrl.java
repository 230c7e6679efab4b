/*
 * Keeps two endpoints parsed from BuildConfig constants, each of which can be replaced at runtime.
 * getUrl returns the override when one is set and the default otherwise, while reset and resetAll
 * clear overrides.
 */
package com.kochava.consent.controller.internal;

import android.net.Uri;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kochava.consent.BuildConfig;

import org.jetbrains.annotations.Contract;

@AnyThread
public enum BuildConfigUrl {
    Config(Uri.parse(BuildConfig.URL_CONFIG)),
    InternalLogging(Uri.parse(BuildConfig.URL_INTERNAL_LOGGING));

    final private @NonNull Uri defaultUrl;
    private @Nullable Uri overrideUrl;

    BuildConfigUrl(@NonNull Uri defaultUrl) {
        this.defaultUrl = defaultUrl;
    }

    public final synchronized void setOverrideUrl(@NonNull Uri overrideUrl) {
        this.overrideUrl = overrideUrl;
    }

    @NonNull @Contract(pure = true)
    public final synchronized Uri getUrl() {
        // For example, after setOverrideUrl(u) on Config, Config.getUrl() returns u, while
        // InternalLogging still returns its own default.
        return (null == overrideUrl) ? defaultUrl : overrideUrl;
    }

    public final synchronized void reset() {
        this.overrideUrl = null;
    }

    /**
     * Each reset locks only its own constant, so clearing all of them is not one atomic step.
     */
    public static void resetAll() {
        for (BuildConfigUrl buildConfigUrl : values()) {
            buildConfigUrl.reset();
        }
    }
}
