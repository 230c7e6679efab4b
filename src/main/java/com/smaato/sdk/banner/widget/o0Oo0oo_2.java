/*
 * A Consumer that captures one object and a selector. On accept it casts the captured object and
 * the accepted value to the pair of types the selector names. It then either hands both to a
 * static helper or calls a setter on the captured builder with the value. The branches cover
 * presenter handling on a banner loader, module registration into a DiRegistry, lifecycle
 * observers, MRAID content views and several VAST model builders.
 */
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.framework.AdPresenterModuleInterface;
import com.smaato.sdk.core.init.AdPresenterModuleInterfaceUtils;
import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.lifecycle.LifecycleAdapter;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.VastTree;
import com.smaato.sdk.video.vast.model.Wrapper;

import java.util.List;

/* Passes the accepted value and the stored object to the action picked by the selector OooO00o. */
public final class o0Oo0oo_2 implements Consumer {
    public final int OooO00o;
    public final Object OooO0O0;

    public o0Oo0oo_2(Object obj, int i) {
        this.OooO00o = i;
        this.OooO0O0 = obj;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        int i = this.OooO00o;
        Object captured = this.OooO0O0;
        // Selectors 1 and 4 both take a DiRegistry value but expect different captured modules: an
        // AdPresenterModuleInterface for 1 and a VideoModuleInterface for 4.
        switch (i) {
            case 0:
                BannerViewLoader.OooOOOO((BannerViewLoader) captured, (AdPresenter) obj);
                return;
            case 1:
                AdPresenterModuleInterfaceUtils.OooO00o((AdPresenterModuleInterface) captured, (DiRegistry) obj);
                return;
            case 2:
                LifecycleAdapter.OooO0O0((LifecycleAdapter) captured, (Lifecycle.Observer) obj);
                return;
            case 3:
                MraidPresenterImpl.OooO0oO((MraidPresenterImpl) captured, (RichMediaAdContentView) obj);
                return;
            case 4:
                VideoModuleInterface.OooOOOO((VideoModuleInterface) captured, (DiRegistry) obj);
                return;
            case 5:
                ((Companion.Builder) captured).setPxRatio((Float) obj);
                return;
            case 6:
                ((VastTree.Builder) captured).setVersion((String) obj);
                return;
            // Any selector above 6 treats the captured object as a Wrapper builder and the value
            // as its list of creatives.
            default:
                ((Wrapper.Builder) captured).setCreatives((List) obj);
                return;
        }
    }
}
