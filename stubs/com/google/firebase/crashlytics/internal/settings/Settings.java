// Stand-in for Crashlytics' Settings: parsed settings and when they expire.
package com.google.firebase.crashlytics.internal.settings;

public final class Settings {
    public final long expiresAtMillis;

    public Settings(long expiresAtMillis) {
        this.expiresAtMillis = expiresAtMillis;
    }
}
