package androidx.browser.trusted;

import com.common.statistics.utils.action.Action0;
import com.rensavo.loop.maker.tap.ui.dialog.LoadingDialog;

/**
 * The app's own step under this package name (kind 2): the get-song dialog's rewarded ad was
 * hidden, so its end action runs and the loading dialog goes.
 */
public final class OooOO0O_2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public OooOO0O_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        Action0 action = (Action0) first;
        if (action != null) {
            action.call();
        }
        ((LoadingDialog) second).dismissSafely();
    }
}
