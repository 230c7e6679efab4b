/*
 * Consumer keyed by a constructor-time selector that applies the accepted value to a stored
 * object. The action is a LifecycleAdapter observer call, one of several VAST builder setters for
 * category, creative sequence, JavaScript resource and wrapper options, or a video player
 * presenter step. Each instance performs one fixed action, so it can be reused for repeated
 * values.
 */
package com.smaato.sdk.core.lifecycle;

import com.smaato.sdk.core.deeplink.UrlLauncher;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Category;
import com.smaato.sdk.video.vast.model.Creative;
import com.smaato.sdk.video.vast.model.JavaScriptResource;
import com.smaato.sdk.video.vast.model.Wrapper;
import com.smaato.sdk.video.vast.player.VastVideoPlayerPresenter;
import com.smaato.sdk.video.vast.widget.VastVideoPlayerView;

public final class OooOO0O_2 implements Consumer {
    // Selects which action accept() runs.
    public final int OooO00o;
    public final Object OooO0O0;

    public OooOO0O_2(Object obj, int i) {
        this.OooO00o = i;
        this.OooO0O0 = obj;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.OooO00o;
        Object obj2 = this.OooO0O0;
        switch (i) {
            case 0:
                LifecycleAdapter.OooO0o0((LifecycleAdapter) obj2, (Lifecycle.Observer) obj);
                return;
            case 1:
                ((Category.Builder) obj2).setCategoryCode((String) obj);
                return;
            case 2:
                ((Creative.Builder) obj2).setSequence((Integer) obj);
                return;
            case 3:
                ((JavaScriptResource.Builder) obj2).setBrowserOptional((String) obj);
                return;
            case 4:
                ((Wrapper.Builder) obj2).setAllowMultipleAds((Boolean) obj);
                return;
            default:
                // In the default branch the stored object is a UrlLauncher and the argument a
                // VastVideoPlayerView, and both are passed to a static presenter method.
                VastVideoPlayerPresenter.OooO0o((UrlLauncher) obj2, (VastVideoPlayerView) obj);
                return;
        }
    }
}
