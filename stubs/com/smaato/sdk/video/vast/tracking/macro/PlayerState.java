/* Stand-in for Smaato's player snapshot used in beacon macros (com.smaato.sdk.video.vast.tracking.macro.PlayerState):
   where the video stood when a beacon fired. */
package com.smaato.sdk.video.vast.tracking.macro;

public final class PlayerState {
    public final long offsetMillis;

    public PlayerState(long offsetMillis) {
        this.offsetMillis = offsetMillis;
    }
}
