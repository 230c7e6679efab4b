// Stand-in for AppLovin's AppLovinCommunicatorSubscriber: receives the messages of its topics.
package com.applovin.communicator;

public interface AppLovinCommunicatorSubscriber {
    String getCommunicatorId();

    void onMessageReceived(AppLovinCommunicatorMessage message);
}
