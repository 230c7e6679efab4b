// Stand-in for Firebase Messaging's NotificationParams: the title and body of a message that is to
// be shown as a notification.
package com.google.firebase.messaging;

import android.os.Bundle;

public final class NotificationParams {
    static final String KEY_TITLE = "title";
    static final String KEY_BODY = "body";

    final String title;
    final String body;

    public NotificationParams(Bundle bundle) {
        this.title = bundle.getString(KEY_TITLE);
        this.body = bundle.getString(KEY_BODY);
    }

    /** A message is a notification when it carries a title or a body. */
    public static boolean isNotification(Bundle bundle) {
        return bundle.getString(KEY_TITLE) != null || bundle.getString(KEY_BODY) != null;
    }
}
