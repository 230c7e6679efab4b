package com.applovin.exoplayer2.d;

/**
 * Main-thread steps: kind 1 starts a prepared player in its play view, kind 2 opens the festival
 * dialog. The same as app.jvm.internal.OooOOO0_2, which does both.
 */
public final class OooOOO0_2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public OooOOO0_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        new app.jvm.internal.OooOOO0_2(kind, first, second).run();
    }
}
