/*
 * Adds a Person to a notification builder by passing it straight through.
 */
package app.callback2;

import android.app.Notification;
import android.app.Person;

public final class NotificationPersonHelper {
    public static void addPerson(Notification.Builder b, Person p) {
        b.addPerson(p);
    }
}
