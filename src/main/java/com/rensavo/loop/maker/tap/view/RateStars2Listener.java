/*
 * Click handler for the second rating star: it stores 2 in the dialog's clickCount and shows the
 * first two stars selected and the rest unselected.
 */
package com.rensavo.loop.maker.tap.view;

import android.view.View;

import com.rensavo.loop.maker.tap.R;

public final class RateStars2Listener implements View.OnClickListener {

    public final RateV3Dialog dialog;

    public RateStars2Listener(RateV3Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.clickCount = 2;
        dialog.star1.setImageResource(R.mipmap.start_dialog_selected);
        dialog.star2.setImageResource(R.mipmap.start_dialog_selected);
        dialog.star3.setImageResource(R.mipmap.start_dialog_not_select);
        dialog.star4.setImageResource(R.mipmap.start_dialog_not_select);
        dialog.star5.setImageResource(R.mipmap.start_dialog_not_select);
    }
}
