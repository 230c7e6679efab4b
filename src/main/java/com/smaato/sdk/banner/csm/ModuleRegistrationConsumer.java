/*
 * Implements Consumer so that one class can run six different deferred actions, picked by
 * actionIndex and applied to two captured objects plus the value passed to accept(). Actions 0, 2
 * and 4 act on a DiRegistry, 1 gives an AdLoader and an Exception to an AdLoader.Listener, 3 pairs
 * a RichMediaAdContentView and its Callback with a Whatever, and any other index feeds a
 * VastEventTracker, a PlayerState and a List.
 */
package com.smaato.sdk.banner.csm;

import com.smaato.sdk.core.ad.AdLoader;
import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.csm.InterstitialCsmModuleInterface;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.video.ad.DiVideoAdLayer;
import com.smaato.sdk.video.vast.tracking.VastEventTracker;
import com.smaato.sdk.video.vast.tracking.macro.PlayerState;

import java.util.List;

public final class ModuleRegistrationConsumer implements Consumer {
    // Selects which action accept() performs.
    public final int actionIndex;
    public final Object firstArg;
    public final Object secondArg;

    public ModuleRegistrationConsumer(int i, Object obj, Object obj2) {
        this.actionIndex = i;
        this.firstArg = obj;
        this.secondArg = obj2;
    }

    /**
     * Fixes the action at 4 and stores the string in firstArg and the shaper in secondArg, the
     * reverse of the parameter order, which matches the casts in case 4.
     */
    public ModuleRegistrationConsumer(AdPresenterNameShaper adPresenterNameShaper, String str) {
        this.actionIndex = 4;
        this.secondArg = adPresenterNameShaper;
        this.firstArg = str;
    }

    @Override
    public final void accept(Object obj) {
        // Each case casts firstArg, secondArg and the accepted value to the types its method
        // expects, so a mismatch throws ClassCastException when accept() runs, not at
        // construction; any index other than 0 to 4 runs the VastEventTracker action.
        switch (this.actionIndex) {
            case 0:
                BannerCsmModuleInterface.OooO0o0((BannerCsmModuleInterface) this.firstArg, (AdPresenterNameShaper) this.secondArg, (DiRegistry) obj);
                return;
            case 1:
                AdLoader.OooO0Oo((AdLoader) this.firstArg, (Exception) this.secondArg, (AdLoader.Listener) obj);
                return;
            case 2:
                InterstitialCsmModuleInterface.OooO0Oo((InterstitialCsmModuleInterface) this.firstArg, (AdPresenterNameShaper) this.secondArg, (DiRegistry) obj);
                return;
            case 3:
                RichMediaAdContentView.OooO0OO((RichMediaAdContentView) this.firstArg, (RichMediaAdContentView.Callback) this.secondArg, (Whatever) obj);
                return;
            case 4:
                DiVideoAdLayer.OooO0oo((AdPresenterNameShaper) this.secondArg, (String) this.firstArg, (DiRegistry) obj);
                return;
            default:
                VastEventTracker.OooO00o((VastEventTracker) this.firstArg, (PlayerState) this.secondArg, (List) obj);
                return;
        }
    }
}
