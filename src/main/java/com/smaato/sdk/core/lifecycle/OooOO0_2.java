/*
 * Holds a target object and a selector; each accept() casts the target and the argument for the
 * chosen branch and combines them. It does so either through static helpers for lifecycle
 * adapters, video module DI registration and VAST element views, or through setters on VAST Ad,
 * Companion, Icon and MediaFile builders. The selector never changes, so an instance always runs
 * the same branch.
 */
package com.smaato.sdk.core.lifecycle;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.model.Ad;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.Icon;
import com.smaato.sdk.video.vast.model.MediaFile;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;
import com.smaato.sdk.video.vast.widget.element.VastElementView;

public final class OooOO0_2 implements Consumer {
    // Selects which action accept() runs.
    public final int OooO00o;
    public final Object OooO0O0;

    public OooOO0_2(Object obj, int i) {
        this.OooO00o = i;
        this.OooO0O0 = obj;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.OooO00o;
        Object obj2 = this.OooO0O0;
        switch (i) {
            case 0:
                LifecycleAdapter.OooO0o((LifecycleAdapter) obj2, (Lifecycle.Observer) obj);
                return;
            case 1:
                VideoModuleInterface.OooOoo0((VideoModuleInterface) obj2, (DiRegistry) obj);
                return;
            case 2:
                ((Ad.Builder) obj2).setId((String) obj);
                return;
            case 3:
                ((Companion.Builder) obj2).setRenderingMode((String) obj);
                return;
            case 4:
                ((Icon.Builder) obj2).setDuration((String) obj);
                return;
            case 5:
                ((MediaFile.Builder) obj2).setScalable((Boolean) obj);
                return;
            default:
                // Selector 6 or any unmatched value passes the stored VastElementView and the
                // VastElementPresenter argument to VastElementView.OooO0o0.
                VastElementView.OooO0o0((VastElementView) obj2, (VastElementPresenter) obj);
                return;
        }
    }
}
