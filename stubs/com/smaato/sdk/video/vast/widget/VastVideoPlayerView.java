/* Stand-in for Smaato's VAST player view (com.smaato.sdk.video.vast.widget.VastVideoPlayerView):
   plays nothing; OooO0O0 takes it off the screen; OooO0OO shows the video surface. */
package com.smaato.sdk.video.vast.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.smaato.sdk.video.vast.player.VideoPlayerView;

public class VastVideoPlayerView extends FrameLayout {
    public VastVideoPlayerView(Context context) {
        super(context);
    }

    public static void OooO0O0(VastVideoPlayerView view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public static void OooO0OO(VideoPlayerView surface) {
        surface.setVisibility(View.VISIBLE);
    }
}
