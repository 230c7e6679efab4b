// Stand-in for Firebase's FirebaseMessagingRegistrar: the factory step that gives the messaging
// instance.
package com.google.firebase.messaging;

import com.google.firebase.components.ComponentContainer;

public final class FirebaseMessagingRegistrar {
    private FirebaseMessagingRegistrar() {
    }

    public static Object OooO00o(ComponentContainer container) {
        return FirebaseMessaging.getInstance();
    }
}
