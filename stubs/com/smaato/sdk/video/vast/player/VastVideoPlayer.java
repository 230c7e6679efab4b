/* Stand-in for Smaato's VAST video player (com.smaato.sdk.video.vast.player.VastVideoPlayer): the
   events it reports to its listener. */
package com.smaato.sdk.video.vast.player;

public class VastVideoPlayer {
    public interface EventListener {
        void onAdClick();

        void onPaused();

        void onUnmute();
    }
}
