package com.applovin.exoplayer2;

import com.common.statistics.utils.action.Action0;

/**
 * The subscribe tap's billing start-up callback (kind 2): the tap only starts billing and asks
 * the user to wait, so a later tap subscribes; there is nothing to do once billing is up.
 */
public final class OooOOO_2 implements Action0 {
    public final int kind;

    public OooOOO_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void call() {
    }
}
