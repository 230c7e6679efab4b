// Stand-in for Firebase Messaging's ServiceStarter: the messaging events waiting for the messaging
// service, oldest first. Without the messaging server none arrives.
package com.google.firebase.messaging;

import android.content.Intent;

import java.util.ArrayDeque;
import java.util.Queue;

public final class ServiceStarter {
    private static final ServiceStarter instance = new ServiceStarter();

    private final Queue<Intent> messagingEvents = new ArrayDeque<>();

    public static ServiceStarter getInstance() {
        return instance;
    }

    /** The next waiting event, or null when there is none. */
    public synchronized Intent getMessagingEvent() {
        return messagingEvents.poll();
    }
}
