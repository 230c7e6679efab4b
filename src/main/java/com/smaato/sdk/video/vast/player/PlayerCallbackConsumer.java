/*
 * Consumer whose kind picks one of two actions on the accepted object.
 */
package com.smaato.sdk.video.vast.player;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;

public final class PlayerCallbackConsumer implements Consumer {
    // selects which callback is run for the accepted object
    public final int kind;

    public PlayerCallbackConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        // Kind 0 treats it as a VideoPlayerPresenter and fires onMuteClicked; any other kind
        // passes it as a DiRegistry to DiPlayerLayer.configureRegistry.
        switch (this.kind) {
            case 0:
                VideoPlayerPresenter videoPlayerPresenter = (VideoPlayerPresenter) obj;
                videoPlayerPresenter.onMuteClicked();
                return;
            default:
                DiPlayerLayer.configureRegistry((DiRegistry) obj);
                return;
        }
    }
}
