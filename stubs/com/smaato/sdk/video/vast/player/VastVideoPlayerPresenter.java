/* Stand-in for Smaato's VAST player presenter (com.smaato.sdk.video.vast.player.VastVideoPlayerPresenter):
   OooO0Oo is its close step, which tells the listener once; OooO0o opens the click-through from
   the player view. */
package com.smaato.sdk.video.vast.player;

import com.smaato.sdk.core.deeplink.UrlLauncher;
import com.smaato.sdk.video.vast.widget.VastVideoPlayerView;

import java.lang.ref.WeakReference;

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

    public static void OooO0o(UrlLauncher launcher, VastVideoPlayerView view) {
        launcher.launchUrl(new WeakReference<>(view.getContext()), () -> { }, () -> { });
    }
}
