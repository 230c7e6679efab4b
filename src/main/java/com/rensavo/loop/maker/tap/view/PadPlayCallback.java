package com.rensavo.loop.maker.tap.view;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import app.callbacks3.ReviewState;

import com.rensavo.loop.maker.tap.App;

/**
 * The upgrade dialog's confirm button: opens the download address of the upgrade info, or the
 * store page when it gave none, and closes the dialog.
 */
public final class PadPlayCallback implements View.OnClickListener {

    public final UpgradeDialog dialog;

    public PadPlayCallback(UpgradeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        if (TextUtils.isEmpty(UpgradeDialog.downloadUrl)) {
            ReviewState.openStore();
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(UpgradeDialog.downloadUrl));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                App.getAppContext().startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        dialog.dismiss();
    }
}
