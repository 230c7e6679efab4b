package com.applovin.exoplayer2.d;

import com.common.statistics.utils.action.Action1;

/** Hands a result to its callback on the thread that runs it (kind 2, the only one created). */
public final class Oooo000_2 implements Runnable {
    public final int kind;
    public final Action1 callback;
    public final Object value;

    public Oooo000_2(int kind, Action1 callback, Object value) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        callback.call(value);
    }
}
