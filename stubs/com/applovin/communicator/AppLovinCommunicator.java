// Stand-in for AppLovin's AppLovinCommunicator: holds the subscribers of each topic and hands a
// published message to them. No network.
package com.applovin.communicator;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AppLovinCommunicator {
    private static AppLovinCommunicator instance;
    private final Map<String, List<AppLovinCommunicatorSubscriber>> subscribers = new HashMap<>();

    public static synchronized AppLovinCommunicator getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinCommunicator();
        }
        return instance;
    }

    public synchronized void subscribe(AppLovinCommunicatorSubscriber subscriber, List<String> topics) {
        for (String topic : topics) {
            List<AppLovinCommunicatorSubscriber> list = subscribers.get(topic);
            if (list == null) {
                list = new ArrayList<>();
                subscribers.put(topic, list);
            }
            if (!list.contains(subscriber)) {
                list.add(subscriber);
            }
        }
    }

    public synchronized void unsubscribe(AppLovinCommunicatorSubscriber subscriber, List<String> topics) {
        for (String topic : topics) {
            List<AppLovinCommunicatorSubscriber> list = subscribers.get(topic);
            if (list != null) {
                list.remove(subscriber);
            }
        }
    }
}
