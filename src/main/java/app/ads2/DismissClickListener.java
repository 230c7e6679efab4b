/*
 * Handles a click in one of two ways chosen by type: type 0 closes a RandomPickDialog through
 * dismissSafely, and any other type treats the target as a GetSongDialog and backs out of it.
 */
package app.ads2;

import android.view.View;

import com.rensavo.loop.maker.tap.ui.dialog.GetSongDialog;

public final class DismissClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public DismissClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0:
                ((RandomPickDialog) target).dismissSafely();
                break;
            default:
                GetSongDialog dialog = (GetSongDialog) target;
                // While the dialog is downloading, the click is ignored and the dialog stays open.
                if (!dialog.downloading) {
                    dialog.onBackPressed();
                }
                break;
        }
    }
}
