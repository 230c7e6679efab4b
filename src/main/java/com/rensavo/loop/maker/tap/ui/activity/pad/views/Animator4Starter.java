/*
 * Posted by Animator3EndListener, it starts animator4 only while the pad plays and its captured
 * generation equals current, so an older chain does nothing.
 */
package com.rensavo.loop.maker.tap.ui.activity.pad.views;

// 第四个动画开始
public final class Animator4Starter implements Runnable {
    public final PadButton.Animator3EndListener holder;
    public final int index;

    public Animator4Starter(PadButton.Animator3EndListener holder, int index) {
        this.holder = holder;
        this.index = index;
    }

    @Override
    public final void run() {
        PadButton padButton = holder.padButton;
        if (padButton.isPlaying && index == padButton.current) {
            padButton.animator4.start();
        }
    }
}
