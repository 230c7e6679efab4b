/* Part of the MobileFuse SDK stand-in: the plain placeholder its ads show, one solid shape with the
   word "Ad". */
package com.mobilefuse.sdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

final class Placeholder {
    static final int COLOR = Color.rgb(0xC6, 0x28, 0x28);

    private Placeholder() {
    }

    static TextView create(Context context) {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(COLOR);
        return view;
    }
}
