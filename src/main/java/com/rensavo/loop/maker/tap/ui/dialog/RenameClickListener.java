/*
 * Only logs a rename click event for analytics when the name field is tapped; the text itself is
 * left unchanged.
 */
package com.rensavo.loop.maker.tap.ui.dialog;

import android.view.View;

import app.analytics.CochavaEventLogger;

/**
 * 重命名按钮回调监听
 */
public final class RenameClickListener implements View.OnClickListener {
    public RenameClickListener() {
    }

    @Override
    public void onClick(View view) {
        //上报埋点(重命名)
        CochavaEventLogger.logEventWithTwoParams("normal_page", "pad_record_pop","rename","interaction","click");
    }
}
