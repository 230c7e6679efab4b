// Stand-in for Firebase Messaging's ServiceStarter: the messaging events waiting for the messaging
// service, oldest first. Without the messaging server none arrives; a caller in the host's place
// delivers one through startMessagingService.
package com.google.firebase.messaging;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.ArrayDeque;
import java.util.Queue;

public final class ServiceStarter {
    private static final ServiceStarter instance = new ServiceStarter();

    private final Queue<Intent> messagingEvents = new ArrayDeque<>();

    public static ServiceStarter getInstance() {
        return instance;
    }

    /**
     * Queues the event and starts the app's service that handles the messaging event action, as
     * the host does when a message arrives; null when the app declares no such service.
     */
    public ComponentName startMessagingService(Context context, Intent event) {
        Intent start = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.getPackageName());
        ResolveInfo info = context.getPackageManager().resolveService(start, 0);
        if (info == null || info.serviceInfo == null) {
            return null;
        }
        synchronized (this) {
            messagingEvents.add(event);
        }
        return context.startService(start.setClassName(context, info.serviceInfo.name));
    }

    /** The next waiting event, or null when there is none. */
    public synchronized Intent getMessagingEvent() {
        return messagingEvents.poll();
    }
}
