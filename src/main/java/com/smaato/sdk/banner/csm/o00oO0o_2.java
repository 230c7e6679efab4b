/*
 * Routes each accepted value to one of nine actions fixed by a selector stored at construction,
 * applied to the captured target. Four actions register with a DiRegistry, bind a view, or observe
 * a lifecycle through static helpers. The other five set single fields on VAST model builders,
 * with the value typed as Integer, Float, String or Boolean depending on the branch.
 */
package com.smaato.sdk.banner.csm;

import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.lifecycle.LifecycleAdapter;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.csm.InterstitialCsmModuleInterface;
import com.smaato.sdk.video.vast.model.Ad;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.Icon;
import com.smaato.sdk.video.vast.model.InLine;
import com.smaato.sdk.video.vast.model.MediaFile;

// Shared consumer: the selector picks which body runs against the captured target.
public final class o00oO0o_2 implements Consumer {
    /**
     * Unchanging after construction; 0 to 7 are explicit cases and any other int reaches the
     * default.
     */
    public final int OooO00o;
    public final Object OooO0O0;

    public o00oO0o_2(Object target, int selector) {
        this.OooO00o = selector;
        this.OooO0O0 = target;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object value) {
        int selector = this.OooO00o;
        Object target = this.OooO0O0;
        switch (selector) {
            case 0:
                // The value is a DiRegistry paired with a module-interface target, the same shape
                // as the interstitial branch under selector 3.
                BannerCsmModuleInterface.OooOO0O((BannerCsmModuleInterface) target, (DiRegistry) value);
                return;
            case 1:
                // The target is a BannerAdPresenter captured up front, while the BannerView
                // arrives as the accepted value.
                BannerViewLoader.OooOoO((BannerAdPresenter) target, (BannerView) value);
                return;
            case 2:
                LifecycleAdapter.OooO0Oo((LifecycleAdapter) target, (Lifecycle.Observer) value);
                return;
            case 3:
                InterstitialCsmModuleInterface.OooO00o((InterstitialCsmModuleInterface) target, (DiRegistry) value);
                return;
            case 4:
                ((Ad.Builder) target).setSequence((Integer) value);
                return;
            case 5:
                ((Companion.Builder) target).setWidth((Float) value);
                return;
            case 6:
                ((Icon.Builder) target).setOffset((String) value);
                return;
            case 7:
                ((InLine.Builder) target).setAdServingId((String) value);
                return;
            default:
                ((MediaFile.Builder) target).setMaintainAspectRatio((Boolean) value);
                // Any selector outside 0 to 7 ends here and needs a Boolean value. A null value
                // passes the cast and is handed to the setter unchanged.
                return;
        }
    }
}
