// Stand-in for AppLovin's AppLovinCommunicatorMessage: a message on a topic.
package com.applovin.communicator;

public class AppLovinCommunicatorMessage {
}
