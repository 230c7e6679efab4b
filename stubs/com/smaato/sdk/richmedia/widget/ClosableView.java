/* Stand-in for Smaato's closable ad frame (com.smaato.sdk.richmedia.widget.ClosableView): a tap on
   its close control (OooO00o) takes it off the screen. */
package com.smaato.sdk.richmedia.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class ClosableView extends FrameLayout {
    public ClosableView(Context context) {
        super(context);
    }

    public static void OooO00o(ClosableView view, View clicked) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
