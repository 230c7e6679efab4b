// Stand-in for Firebase Messaging. There is no messaging server here, so no token is ever issued:
// a token request fails as it does without Google Play services. Tokens and topic subscriptions
// that the app hands in are kept locally.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

public final class FirebaseMessaging {
    private static final FirebaseMessaging instance = new FirebaseMessaging();
    private static final String DEFAULT_SENDER = "";

    private final o0OoOo0_2 store = new o0OoOo0_2();

    public static FirebaseMessaging getInstance() {
        return instance;
    }

    /** A fetched token replaces the stored one when it differs. */
    public static Task<String> OooO00o(FirebaseMessaging messaging, String senderKey, o0OoOo0_2.OooO00o_2 stored, String token) {
        if (stored == null || !token.equals(stored.OooO00o)) {
            messaging.store.put(senderKey, token);
        }
        return Tasks.forResult(token);
    }

    /** A token request: without the messaging server it fails. */
    public static void OooO0oo(FirebaseMessaging messaging, TaskCompletionSource source) {
        source.trySetException(new IOException("SERVICE_NOT_AVAILABLE"));
    }

    /** Deletes the stored token. */
    public static void OooO(FirebaseMessaging messaging, TaskCompletionSource source) {
        messaging.store.remove(DEFAULT_SENDER);
        source.trySetResult(null);
    }

    /** The start-up token sync: without the messaging server there is nothing to sync with. */
    public static void OooO0oO(FirebaseMessaging messaging) {
    }

    public static Task<Void> OooOO0(String topic, o00oO0o_2 topics) {
        return topics.subscribe(topic);
    }

    public static Task<Void> OooO0OO(String topic, o00oO0o_2 topics) {
        return topics.unsubscribe(topic);
    }
}
