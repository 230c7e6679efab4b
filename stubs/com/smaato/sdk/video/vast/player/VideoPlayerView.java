/* Stand-in for Smaato's video surface view (com.smaato.sdk.video.vast.player.VideoPlayerView): plays
   nothing; the frame where the video would be. */
package com.smaato.sdk.video.vast.player;

import android.content.Context;
import android.widget.FrameLayout;

public class VideoPlayerView extends FrameLayout {
    public VideoPlayerView(Context context) {
        super(context);
    }
}
