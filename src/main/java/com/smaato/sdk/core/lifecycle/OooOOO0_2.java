/*
 * Consumer that carries one stored object and an int selector, and on accept() casts both to the
 * types the selected branch needs. Branches pass a Handler to the process lifecycle owner, a
 * DiRegistry to rewarded CSM or video module registration, an MRAID callback along with a Rect, a
 * Whatever value to the rich media content view, or a String to a VAST builder setter. The stored
 * object is kept by reference, so changes made to it elsewhere are seen here.
 */
package com.smaato.sdk.core.lifecycle;

import android.graphics.Rect;
import android.os.Handler;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.rewarded.csm.RewardedCsmModuleInterface;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.model.Creative;
import com.smaato.sdk.video.vast.model.InLine;
import com.smaato.sdk.video.vast.model.MediaFile;

public final class OooOOO0_2 implements Consumer {
    // Selects which action accept() runs.
    public final int OooO00o;
    public final Object OooO0O0;

    public OooOOO0_2(Object obj, int i) {
        this.OooO00o = i;
        this.OooO0O0 = obj;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.OooO00o;
        Object obj2 = this.OooO0O0;
        switch (i) {
            case 0:
                ProcessLifecycleOwner.OooO0O0((ProcessLifecycleOwner) obj2, (Handler) obj);
                return;
            case 1:
                RewardedCsmModuleInterface.OooO0o((RewardedCsmModuleInterface) obj2, (DiRegistry) obj);
                return;
            case 2:
                MraidInteractor.OooOoo((Rect) obj2, (MraidInteractor.Callback) obj);
                return;
            case 3:
                RichMediaAdContentView.OooO0oO((RichMediaAdContentView) obj2, (Whatever) obj);
                return;
            case 4:
                VideoModuleInterface.Oooo0o((VideoModuleInterface) obj2, (DiRegistry) obj);
                return;
            case 5:
                ((Creative.Builder) obj2).setApiFramework((String) obj);
                return;
            case 6:
                ((InLine.Builder) obj2).setAdTitle((String) obj);
                return;
            // Selector 7 and any value not listed above set the API framework on a
            // MediaFile.Builder.
            default:
                ((MediaFile.Builder) obj2).setApiFramework((String) obj);
                return;
        }
    }
}
