// Stand-in for a Firebase Messaging class: the topics this app is subscribed to. Without the
// messaging server the subscriptions are kept here only.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.LinkedHashSet;
import java.util.Set;

public final class o00oO0o_2 {
    private final Set<String> topics = new LinkedHashSet<>();

    public synchronized Task<Void> subscribe(String topic) {
        topics.add(topic);
        return Tasks.forResult(null);
    }

    public synchronized Task<Void> unsubscribe(String topic) {
        topics.remove(topic);
        return Tasks.forResult(null);
    }
}
