/*
 * Defers the start of a pad button animation for two different button classes: the kind given at
 * construction picks which class target is cast to and which animator runs. In both branches the
 * animator starts only while the button is playing and its current index still equals the index
 * captured when the task was built.
 */
package com.rensavo.loop.maker.tap.ui.activity.lesson.views;

public final class AnimatorStartTask implements Runnable {
    public final int kind;
    public final Object target;
    public final int index;

    public AnimatorStartTask(Object target, int index, int kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    @Override
    public void run() {
        // kind 0 targets the lesson pad button, any other value the pad screen's button
        switch (kind) {
            case 0:
                // A target whose class does not match kind throws ClassCastException here.
                PadButton outer = (PadButton) target;
                if (outer.isPlaying) {
                    if (index == outer.current) {
                        outer.animator2.start();
                    }
                }
                break;
            default:
                com.rensavo.loop.maker.tap.ui.activity.pad.views.PadButton outer1 =
                        (com.rensavo.loop.maker.tap.ui.activity.pad.views.PadButton) target;
                if (outer1.isPlaying) {
                    if (index == outer1.current) {
                        outer1.animator1.start();
                    }
                }
                break;
        }
    }
}
