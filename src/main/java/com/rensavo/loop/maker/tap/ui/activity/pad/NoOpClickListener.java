/*
 * Click listener whose onClick does nothing, used to make a view consume taps.
 */
package com.rensavo.loop.maker.tap.ui.activity.pad;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        // intentionally empty
    }
}
