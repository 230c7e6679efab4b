/*
 * Starts the pad button's animator3 when run, guarded so it fires only while the button is playing
 * and still sits at the index captured at construction.
 */
package com.rensavo.loop.maker.tap.ui.activity.lesson.views;

public final class Animator3StartTask implements Runnable {
    public final PadButton holder;
    public final int index;

    public Animator3StartTask(PadButton holder, int index) {
        this.holder = holder;
        this.index = index;
    }

    @Override
    public void run() {
        PadButton outer = holder;
        if (outer.isPlaying) {
            if (index == outer.current) {
                outer.animator3.start();
            }
        }
    }
}
