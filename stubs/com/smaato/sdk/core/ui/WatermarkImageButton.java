/* Stand-in for Smaato's watermark button (com.smaato.sdk.core.ui.WatermarkImageButton): a small
   button on an ad; the stand-in has no vendor page to open, so a tap (OooO00o) is only counted. */
package com.smaato.sdk.core.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;

public class WatermarkImageButton extends ImageButton {
    private int clicks;

    public WatermarkImageButton(Context context) {
        super(context);
        setOnClickListener(v -> OooO00o(this, v));
    }

    public static void OooO00o(WatermarkImageButton button, View view) {
        button.clicks++;
    }
}
