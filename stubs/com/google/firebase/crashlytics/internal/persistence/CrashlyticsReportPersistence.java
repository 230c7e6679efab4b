// Stand-in for Crashlytics' CrashlyticsReportPersistence: only the order of stored report files,
// by file name.
package com.google.firebase.crashlytics.internal.persistence;

import java.io.File;

public final class CrashlyticsReportPersistence {
    private CrashlyticsReportPersistence() {
    }

    public static int OooO00o(File first, File second) {
        return first.getName().compareTo(second.getName());
    }
}
