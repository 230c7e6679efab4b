/*
 * Click listener that takes clicks and performs no action.
 */
package app.ads2;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        // Intentionally does nothing.
    }
}
