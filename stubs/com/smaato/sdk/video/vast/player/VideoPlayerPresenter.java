/* Stand-in for Smaato's video player presenter (com.smaato.sdk.video.vast.player.VideoPlayerPresenter):
   no player; it holds whether the sound is muted, and a mute click turns it over and tells the
   event listener when sound comes back. */
package com.smaato.sdk.video.vast.player;

public class VideoPlayerPresenter {
    private final VastVideoPlayer.EventListener listener;
    private boolean muted = true;

    public VideoPlayerPresenter(VastVideoPlayer.EventListener listener) {
        this.listener = listener;
    }

    public void onMuteClicked() {
        muted = !muted;
        if (!muted) {
            listener.onUnmute();
        }
    }
}
