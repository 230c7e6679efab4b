/*
 * Click listener that dismisses the UpgradeDialog passed to its constructor.
 */
package com.rensavo.loop.maker.tap.view;

import android.view.View;

public final class UpgradeDismissListener implements View.OnClickListener {

    public final UpgradeDialog dialog;

    public UpgradeDismissListener(UpgradeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
