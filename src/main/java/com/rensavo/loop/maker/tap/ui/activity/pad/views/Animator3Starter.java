/*
 * Posted by Animator2EndListener, it starts the pad's animator3 only while the pad still plays and
 * its captured generation still equals current, so superseded chains stop.
 */
package com.rensavo.loop.maker.tap.ui.activity.pad.views;

// 第三个动画开始
public final class Animator3Starter implements Runnable {
    public final PadButton.Animator2EndListener holder;
    public final int index;

    public Animator3Starter(PadButton.Animator2EndListener holder, int index) {
        this.holder = holder;
        this.index = index;
    }

    @Override
    public final void run() {
        PadButton padButton = holder.padButton;
        if (padButton.isPlaying && index == padButton.current) {
            padButton.animator3.start();
        }
    }
}
