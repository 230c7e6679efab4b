// Stand-in for Crashlytics' SessionReportingCoordinator: only the step that tells whether a report
// was sent.
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;

public final class SessionReportingCoordinator {
    public static Boolean OooO00o(SessionReportingCoordinator coordinator, Task task) {
        return task.isSuccessful();
    }
}
