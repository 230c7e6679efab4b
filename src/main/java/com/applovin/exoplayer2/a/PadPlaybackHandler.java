package com.applovin.exoplayer2.a;

import app.callback.PaidEventHandler;

import com.common.statistics.utils.action.Action2;
import com.rensavo.loop.maker.tap.ui.activity.pad.PadActivity;
import com.rensavo.loop.maker.tap.ui.activity.pad.views.PadButton;

/** Pad taps on page A: the same handling as page B's (PaidEventHandler kind 1). */
public final class PadPlaybackHandler implements Action2<Integer, PadButton> {
    public final PadActivity activity;

    public PadPlaybackHandler(PadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Integer index, PadButton button) {
        new PaidEventHandler(activity, 1).call(index, button);
    }
}
