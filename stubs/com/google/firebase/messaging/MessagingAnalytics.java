// Stand-in for Firebase Messaging's MessagingAnalytics. There is no analytics server to send message
// metrics to, so none is uploaded or logged.
package com.google.firebase.messaging;

import android.content.Intent;

public final class MessagingAnalytics {
    private MessagingAnalytics() {
    }

    public static boolean shouldUploadScionMetrics(Intent intent) {
        return false;
    }

    public static void logNotificationReceived(Intent intent) {
    }

    public static void logNotificationForeground(Intent intent) {
    }
}
