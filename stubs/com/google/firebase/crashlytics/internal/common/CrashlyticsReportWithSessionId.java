// Stand-in for Crashlytics' CrashlyticsReportWithSessionId: a crash report and its session.
package com.google.firebase.crashlytics.internal.common;

public final class CrashlyticsReportWithSessionId {
    private final String report;
    private final String sessionId;

    public CrashlyticsReportWithSessionId(String report, String sessionId) {
        this.report = report;
        this.sessionId = sessionId;
    }

    public String getReport() {
        return report;
    }

    public String getSessionId() {
        return sessionId;
    }
}
