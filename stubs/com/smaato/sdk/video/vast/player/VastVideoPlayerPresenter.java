/* Stand-in for Smaato's VAST player presenter (com.smaato.sdk.video.vast.player.VastVideoPlayerPresenter):
   OooO0Oo is its close step, which tells the listener once. */
package com.smaato.sdk.video.vast.player;

public class VastVideoPlayerPresenter {
    private final Runnable onClose;
    private boolean closed;

    public VastVideoPlayerPresenter(Runnable onClose) {
        this.onClose = onClose;
    }

    public static void OooO0Oo(VastVideoPlayerPresenter presenter) {
        if (!presenter.closed) {
            presenter.closed = true;
            presenter.onClose.run();
        }
    }
}
