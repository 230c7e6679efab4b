// Stand-in for a Play services measurement class: the measurement service, as far as the app
// reaches its log. Messages go to the Android log.
package com.google.android.gms.measurement.internal;

import android.util.Log;

public final class zzgd {
    private final Logs logs = new Logs();

    public Logs zzaA() {
        return logs;
    }

    public static final class Logs {
        private final Level info = new Level();

        public Level zzj() {
            return info;
        }
    }

    public static final class Level {
        public void zza(String message) {
            Log.i("FA", String.valueOf(message));
        }
    }
}
