package ads;

import android.view.View;

import com.rensavo.loop.maker.tap.ui.dialog.GetSongDialog;

/** Tapping the area around the song dialog (kind 1) closes it as the back key does. */
public final class CloseAreaClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public CloseAreaClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ((GetSongDialog) target).onBackPressed();
    }
}
