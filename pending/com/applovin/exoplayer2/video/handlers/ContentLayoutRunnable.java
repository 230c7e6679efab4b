package com.applovin.exoplayer2.video.handlers;

import com.rensavo.loop.maker.tap.ui.activity.pad.PadActivity;

/**
 * Posted on the pad screen's content area (kind 2) once it is laid out: its height is the room the
 * other measured views and the pads share. The app's own class under this package name.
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
