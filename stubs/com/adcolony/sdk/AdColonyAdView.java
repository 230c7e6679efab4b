/* Stand-in for AdColony's banner view (com.adcolony.sdk.AdColonyAdView): a solid placeholder with
   the word "Ad", sized as requested; a tap reports clicked to the request's listener. */
package com.adcolony.sdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public class AdColonyAdView extends TextView {
    private AdColonyAdViewListener listener;

    AdColonyAdView(Context context, AdColonyAdSize size, AdColonyAdViewListener listener) {
        super(context);
        this.listener = listener;
        float density = context.getResources().getDisplayMetrics().density;
        setLayoutParams(new ViewGroup.LayoutParams((int) (size.width * density), (int) (size.height * density)));
        setText("Ad");
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.rgb(0x1E, 0x5A, 0xA8));
        setOnClickListener(v -> {
            if (this.listener != null) {
                this.listener.onClicked(this);
            }
        });
    }

    public boolean destroy() {
        listener = null;
        return true;
    }
}
