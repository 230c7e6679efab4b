package ui;

import com.rensavo.loop.maker.tap.ui.activity.pad.PadActivity;

/** Posted on the pad screen's bottom bar (kind 0) once it is laid out: measures it like the tap button. */
public final class OnCompleteListener implements Runnable {
    public final PadActivity activity;
    public final int kind;

    public OnCompleteListener(PadActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        ButtonTouchHandler.measured(activity, activity.bottomView);
    }
}
