/* Stand-in for Yahoo Mobile SDK's native image part (com.yahoo.ads.yahoonativecontroller.NativeImageComponent). */
package com.yahoo.ads.yahoonativecontroller;

import android.widget.ImageView;

public interface NativeImageComponent {
    boolean prepareView(ImageView view);
}
