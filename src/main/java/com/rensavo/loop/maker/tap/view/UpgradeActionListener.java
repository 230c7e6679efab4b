/*
 * Holds an ActivityCallback as the Action0 for UpgradeDialog's upgrade callback; no methods are
 * declared here.
 */
package com.rensavo.loop.maker.tap.view;

import app.callback.ActivityCallback;

import com.common.statistics.utils.action.Action0;

public final class UpgradeActionListener implements UpgradeDialog.UpgradeCallback {

    public final Action0 action;

    public UpgradeActionListener(ActivityCallback action) {
        this.action = action;
    }
}
