/*
 * Click listener that dismisses its UnlockDialog through dismissIfPossible, whichever view was
 * clicked.
 */
package com.rensavo.loop.maker.tap.ui.dialog;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final UnlockDialog dialog;

    public DismissClickListener(final UnlockDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View v) {
        this.dialog.dismissIfPossible();
    }
}
