/* Stand-in for Smaato's VAST element view (com.smaato.sdk.video.vast.widget.element.VastElementView):
   OooO0O0 shows it. */
package com.smaato.sdk.video.vast.widget.element;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class VastElementView extends FrameLayout {
    public VastElementView(Context context) {
        super(context);
        setVisibility(View.GONE);
    }

    public static void OooO0O0(VastElementView view) {
        view.setVisibility(View.VISIBLE);
    }
}
