/*
 * Click handler for the fifth rating star: it stores 5 in the dialog's clickCount and marks all
 * five star images selected, in any order.
 */
package com.rensavo.loop.maker.tap.view;

import android.view.View;

import com.rensavo.loop.maker.tap.R;

public final class RateStars5Listener implements View.OnClickListener {

    public final RateV3Dialog dialog;

    public RateStars5Listener(RateV3Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.clickCount = 5;
        dialog.star1.setImageResource(R.mipmap.start_dialog_selected);
        dialog.star2.setImageResource(R.mipmap.start_dialog_selected);
        dialog.star5.setImageResource(R.mipmap.start_dialog_selected);
        dialog.star4.setImageResource(R.mipmap.start_dialog_selected);
        dialog.star3.setImageResource(R.mipmap.start_dialog_selected);
    }
}
