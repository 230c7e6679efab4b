/* Stand-in for Yahoo Mobile SDK's video view (com.yahoo.ads.VideoPlayerView): plays nothing and
   shows the placeholder. */
package com.yahoo.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class VideoPlayerView extends FrameLayout {
    public VideoPlayerView(Context context) {
        super(context);
        addView(Placeholder.create(context), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
