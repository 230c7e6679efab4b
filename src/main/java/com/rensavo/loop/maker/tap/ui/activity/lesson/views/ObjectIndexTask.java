/*
 * Picks its action by kind. Kind 0 starts the pad button's animator4 only while the button is
 * playing and still at the captured index. Any other kind passes target and index to b6.a.
 */
package com.rensavo.loop.maker.tap.ui.activity.lesson.views;

import com.inmobi.media.b6;

public final class ObjectIndexTask implements Runnable {
    public final int kind;
    public final Object target;
    public final int index;

    public ObjectIndexTask(Object target, int index, int kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    @Override
    public void run() {
        // kind 0 targets the pad button, any other value hands the index to the ad component
        switch (kind) {
            case 0:
                // A target whose class does not match kind throws ClassCastException.
                PadButton outer = (PadButton) target;
                if (outer.isPlaying) {
                    if (index == outer.current)
                        outer.animator4.start();
                }
                break;
            default:
                b6 holder1 = (b6) target;
                b6.a(holder1, index);
                break;
        }

    }
}
