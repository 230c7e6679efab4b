/* Part of the Yahoo Mobile SDK stand-in: the plain placeholder that its ads show, one solid shape
   with the word "Ad". */
package com.yahoo.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public final class Placeholder {
    public static final int COLOR = Color.rgb(0x5E, 0x35, 0xB1);

    private Placeholder() {
    }

    public static TextView create(Context context) {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(COLOR);
        return view;
    }
}
