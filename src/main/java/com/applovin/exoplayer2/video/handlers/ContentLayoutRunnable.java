package com.applovin.exoplayer2.video.handlers;

import com.rensavo.loop.maker.tap.ui.activity.pad.PadActivity;

/**
 * Posted to the pad screen's content view once it is laid out (kind 2): records the content
 * height that the later layout runnables share out among the pad pages.
 */
public final class ContentLayoutRunnable implements Runnable {
    public final PadActivity activity;
    public final int kind;

    public ContentLayoutRunnable(PadActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.pendingCount = activity.contentView.getHeight();
    }
}
