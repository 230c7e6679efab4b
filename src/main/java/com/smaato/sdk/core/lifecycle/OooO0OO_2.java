/*
 * Turns a stored object and a fixed selector into a Consumer: accept() casts the stored object and
 * the argument to the types of one of six branches. It then either passes both to a static helper
 * or calls a builder setter on the stored object. A non-null stored object of the wrong type shows
 * up as a ClassCastException when accept() runs, not at construction.
 */
package com.smaato.sdk.core.lifecycle;

import android.view.View;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.image.ui.StaticImageAdContentView;
import com.smaato.sdk.openmeasurement.DiOMLayer;
import com.smaato.sdk.openmeasurement.ViewabilityPlugin;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidAudioVolumeLevel;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.VastBeacon;

public final class OooO0OO_2 implements Consumer {
    // Selects which action accept() runs.
    public final int OooO00o;
    public final Object OooO0O0;

    public OooO0OO_2(Object obj, int i) {
        this.OooO00o = i;
        this.OooO0O0 = obj;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.OooO00o;
        Object obj2 = this.OooO0O0;
        switch (i) {
            case 0:
                AndroidXLifecycle.OooO0OO((AndroidXLifecycle) obj2, (Lifecycle.Observer) obj);
                return;
            case 1:
                StaticImageAdContentView.OooO00o((View) obj2, (View.OnClickListener) obj);
                return;
            case 2:
                // In this branch the stored DiRegistry is the target and the incoming
                // ViewabilityPlugin is the value, and both are passed to DiOMLayer.OooO0O0.
                DiOMLayer.OooO0O0((DiRegistry) obj2, (ViewabilityPlugin) obj);
                return;
            case 3:
                MraidInteractor.OooOooo((MraidAudioVolumeLevel) obj2, (MraidInteractor.Callback) obj);
                return;
            case 4:
                ((Companion.Builder) obj2).setAdSlotID((String) obj);
                return;
            default:
                ((VastBeacon.Builder) obj2).setUri((String) obj);
                return;
        }
    }
}
