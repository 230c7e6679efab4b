package app.reward;

import com.adcolony.sdk.AdColonyRewardListener;

/**
 * Declares no members of its own and reacts to nothing.
 */
public final class EmptyRewardListener implements AdColonyRewardListener {}
