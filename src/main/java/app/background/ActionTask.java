package app.background;

import com.common.statistics.utils.action.Action0;

/**
 * A step that captures nothing, so calling it has no effect: the share dialog's completion step
 * (kind 1), whose dismiss and ad listeners carry the save on; and billing's ready callback
 * (kind 2) where the caller needs nothing once billing is up.
 */
public final class ActionTask implements Action0 {
    public final int kind;

    public ActionTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void call() {
    }
}
