// Stand-in for Firebase Messaging's RequestDeduplicator: the token requests in flight, by key.
package com.google.firebase.messaging;

import androidx.collection.ArrayMap;

import com.google.android.gms.tasks.Task;

import java.util.Map;

public final class RequestDeduplicator {
    public final Map<String, Task<String>> getTokenRequests = new ArrayMap<>();
}
