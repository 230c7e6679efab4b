/* Stand-in for Yahoo Mobile SDK's native text part (com.yahoo.ads.yahoonativecontroller.NativeTextComponent). */
package com.yahoo.ads.yahoonativecontroller;

import android.widget.TextView;

public interface NativeTextComponent {
    boolean prepareView(TextView view);
}
