package com.applovin.exoplayer2.handlers;

import app.callback.ActionDispatcher;

import com.common.statistics.utils.action.Action0;
import com.rensavo.loop.maker.tap.ui.activity.pad.PadActivity;

/** Page A's loop-start signal: the same handling as page B's (ActionDispatcher kind 1). */
public final class PadCanPlayHandler implements Action0 {
    public final PadActivity activity;
    public final int kind;

    public PadCanPlayHandler(PadActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void call() {
        new ActionDispatcher(activity, 1).call();
    }
}
