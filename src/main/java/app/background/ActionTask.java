package app.background;

import com.common.statistics.utils.action.Action0;

/**
 * The share dialog's completion step (kind 1). It captures nothing: the dialog's own dismiss and
 * ad listeners carry the save on, so calling it has no further effect.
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
