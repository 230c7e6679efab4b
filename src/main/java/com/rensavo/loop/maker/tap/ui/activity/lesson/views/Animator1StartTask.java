/*
 * Starts the pad button's animator1 when run, but only while the button plays and its current
 * index still equals the captured one.
 */
package com.rensavo.loop.maker.tap.ui.activity.lesson.views;

public final class Animator1StartTask implements Runnable {
    public final PadButton holder;
    public final int index;

    public Animator1StartTask(PadButton holder, int index) {
        this.holder = holder;
        this.index = index;
    }

    @Override
    public void run() {
        if (holder.isPlaying) {
            // On a mismatch the button has moved on, so nothing starts.
            if(index==holder.current){
                holder.animator1.start();
            }
        }
    }
}
