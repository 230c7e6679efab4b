/*
 * A Consumer that holds only a selector. On accept it casts the value to the type the selector
 * expects and passes it to one static method. Four of the seven branches take a DiRegistry, each
 * aimed at a different module or layer class. The rest take a BannerView, a ParseError or a
 * VideoPlayerView.
 */
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.iahb.IahbModuleInterface;
import com.smaato.sdk.richmedia.framework.RichMediaModuleInterface;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.parser.AdParser;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.player.DiPlayerLayer;
import com.smaato.sdk.video.vast.player.VideoPlayerView;
import com.smaato.sdk.video.vast.widget.VastVideoPlayerView;

/* Passes the accepted value to the action picked by the selector OooO00o. */
public final class OooOo00_2 implements Consumer {
    public final int OooO00o;

    public OooOo00_2(int i) {
        this.OooO00o = i;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        // Selectors 1, 2, 3 and 5 all expect a DiRegistry, and the selector alone decides which
        // class receives it, so changing a number routes the registry elsewhere. Any selector
        // outside 0 to 5 needs a VideoPlayerView.
        switch (this.OooO00o) {
            case 0:
                BannerViewLoader.Oooo00O((BannerView) obj);
                return;
            case 1:
                IahbModuleInterface.OooO0O0((DiRegistry) obj);
                return;
            case 2:
                RichMediaModuleInterface.OooOOo((DiRegistry) obj);
                return;
            case 3:
                VideoModuleInterface.OooO0o((DiRegistry) obj);
                return;
            case 4:
                AdParser.OooO0O0((ParseError) obj);
                return;
            case 5:
                DiPlayerLayer.OooO0OO((DiRegistry) obj);
                return;
            default:
                VastVideoPlayerView.OooO0OO((VideoPlayerView) obj);
                return;
        }
    }
}
