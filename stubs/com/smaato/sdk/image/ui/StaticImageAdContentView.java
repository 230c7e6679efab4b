/* Stand-in for Smaato's image ad view (com.smaato.sdk.image.ui.StaticImageAdContentView): OooO00o sets
   what a tap on the image does. */
package com.smaato.sdk.image.ui;

import android.view.View;

public final class StaticImageAdContentView {
    private StaticImageAdContentView() {
    }

    public static void OooO00o(View image, View.OnClickListener onClick) {
        image.setOnClickListener(onClick);
    }
}
