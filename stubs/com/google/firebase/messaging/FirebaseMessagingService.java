// Stand-in for Firebase Messaging's FirebaseMessagingService: the service that receives messaging
// events. Every callback ignores its event unless a subclass overrides it.
package com.google.firebase.messaging;

public abstract class FirebaseMessagingService extends EnhancedIntentService {
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onDeletedMessages() {
    }

    public void onMessageSent(String msgId) {
    }

    public void onSendError(String msgId, Exception exception) {
    }

    public void onNewToken(String token) {
    }
}
