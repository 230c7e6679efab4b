/*
 * Click handler for the fourth rating star. It logs the same "just_ok" event as the three-star
 * handler, stores 4 in clickCount, and shows four stars selected and the fifth unselected.
 */
package com.rensavo.loop.maker.tap.view;

import app.analytics.CochavaEventLogger;

import android.view.View;

import com.rensavo.loop.maker.tap.R;

public final class RateStars4Listener implements View.OnClickListener {

    public final RateV3Dialog dialog;

    public RateStars4Listener(RateV3Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        CochavaEventLogger.logEventWithTwoParams("normal_page", "rate_window", "just_ok", "interaction", "click");

        dialog.clickCount = 4;
        dialog.star1.setImageResource(R.mipmap.start_dialog_selected);
        dialog.star2.setImageResource(R.mipmap.start_dialog_selected);
        dialog.star3.setImageResource(R.mipmap.start_dialog_selected);
        dialog.star4.setImageResource(R.mipmap.start_dialog_selected);
        dialog.star5.setImageResource(R.mipmap.start_dialog_not_select);
    }
}
