/* Stand-in for AdColony's reward (com.adcolony.sdk.AdColonyReward): a granted reward. */
package com.adcolony.sdk;

public class AdColonyReward {
}
