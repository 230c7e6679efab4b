package com.applovin.exoplayer2;

import com.common.statistics.utils.action.Action0;

/**
 * Billing's ready callback (kind 2) where the caller needs nothing when the prices have loaded:
 * it captures nothing, so calling it has no effect.
 */
public final class OooO0o_2 implements Action0 {
    public final int kind;

    public OooO0o_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void call() {
    }
}
