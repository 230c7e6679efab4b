/* Stand-in for Smaato's VAST player view (com.smaato.sdk.video.vast.widget.VastVideoPlayerView):
   plays nothing; OooO0O0 takes it off the screen. */
package com.smaato.sdk.video.vast.widget;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class VastVideoPlayerView extends FrameLayout {
    public VastVideoPlayerView(Context context) {
        super(context);
    }

    public static void OooO0O0(VastVideoPlayerView view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
