/*
 * Implements the AdColony reward callback with an empty body, so every reward is ignored.
 */
package app.reward;

import com.adcolony.sdk.AdColonyReward;
import com.adcolony.sdk.AdColonyRewardListener;

/**
 * Reacts to nothing.
 */
public final class EmptyRewardListener implements AdColonyRewardListener {
    @Override
    public void onReward(AdColonyReward reward) {
    }
}
