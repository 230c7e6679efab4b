/* Stand-in for Yahoo Mobile SDK's native video part (com.yahoo.ads.yahoonativecontroller.NativeVideoComponent). */
package com.yahoo.ads.yahoonativecontroller;

import com.yahoo.ads.VideoPlayerView;

public interface NativeVideoComponent {
    boolean prepareView(VideoPlayerView view);
}
