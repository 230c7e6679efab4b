/* Stand-in for Smaato's mediated banner holder (com.smaato.sdk.core.csm.CsmAdContentView): the frame
   that shows the network's banner view. */
package com.smaato.sdk.core.csm;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class CsmAdContentView extends FrameLayout {
    public CsmAdContentView(Context context) {
        super(context);
    }

    public void show(View networkView) {
        removeAllViews();
        if (networkView.getParent() instanceof ViewGroup) {
            ((ViewGroup) networkView.getParent()).removeView(networkView);
        }
        addView(networkView);
    }
}
