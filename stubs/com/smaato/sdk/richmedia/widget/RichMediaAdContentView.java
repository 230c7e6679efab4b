/* Stand-in for Smaato's rich-media content view (com.smaato.sdk.richmedia.widget.RichMediaAdContentView):
   OooO0o releases its web content. */
package com.smaato.sdk.richmedia.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class RichMediaAdContentView extends FrameLayout {
    public RichMediaAdContentView(Context context) {
        super(context);
    }

    public static void OooO0o(RichMediaAdContentView view) {
        for (int i = view.getChildCount() - 1; i >= 0; i--) {
            View child = view.getChildAt(i);
            view.removeViewAt(i);
            if (child instanceof RichMediaWebView) {
                ((RichMediaWebView) child).destroy();
            }
        }
    }
}
