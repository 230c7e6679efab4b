package com.rensavo.loop.maker.tap.ui.activity.lesson.views;

import android.animation.AnimatorListenerAdapter;

/**
 * Delayed runnable that starts a pad button animation only if the button is still playing and its
 * current index equals the captured one. A stale task does nothing.
 */
public final class AnimatorStartTask implements Runnable {
    public final int kind;
    public final AnimatorListenerAdapter target;
    public final int index;

    public AnimatorStartTask(AnimatorListenerAdapter target, int index, int kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    @Override
    public void run() {
        // kind 0 targets the lesson pad button, any other value the pad screen's button
        switch (kind) {
            case 0:
                // A target whose type does not match kind throws ClassCastException.
                PadButtonAnimator2Listener holder = (PadButtonAnimator2Listener) target;
                PadButton outer = holder.outer;
                if (outer.isPlaying) {
                    if (index == outer.current) {
                        outer.animator2.start();
                    }
                }
                break;
            default:
                com.rensavo.loop.maker.tap.ui.activity.pad.views.PadViewButtonAnimator1Owner holder1 =
                        (com.rensavo.loop.maker.tap.ui.activity.pad.views.PadViewButtonAnimator1Owner) target;
                com.rensavo.loop.maker.tap.ui.activity.pad.views.PadButton outer1 = holder1.outer;
                if (outer1.isPlaying) {
                    if (index == outer1.current) {
                        outer1.animator1.start();
                    }
                }
                break;
        }
    }
}
