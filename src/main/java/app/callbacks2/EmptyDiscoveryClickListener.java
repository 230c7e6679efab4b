/*
 * Click listener that accepts clicks and performs no action.
 */
package app.callbacks2;

import android.view.View;

public final class EmptyDiscoveryClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        // Intentionally does nothing.
    }
}
