package com.rensavo.loop.maker.tap.ui.activity.lesson.views;

/**
 * Starts animator1 only while the button still plays at the captured index, so posts that outlive
 * their step do nothing.
 */
public final class Animator1StartTask implements Runnable {
    public final PadButtonAnimator1Owner holder;
    public final int index;

    public Animator1StartTask(PadButtonAnimator1Owner holder, int index) {
        this.holder = holder;
        this.index = index;
    }

    @Override
    public void run() {
        if (holder.outer.isPlaying) {
            if(index==holder.outer.current){
                holder.outer.animator1.start();
            }
        }
    }
}
