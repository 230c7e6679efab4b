/*
 * Puts five unrelated one-argument actions behind a single Consumer. The constructor's index picks
 * the action, and accept casts its argument to the type that action needs. Index 0, index 2 and
 * the default each pass a DiRegistry to a static registration method. Index 1 calls trackLoaded on
 * a ViewabilityTracker, and index 3 gives a MraidInteractor.Callback to a static method.
 */
package app.injection;

import com.smaato.sdk.banner.framework.BannerModuleInterface;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.openmeasurement.OMViewabilityPlugin;
import com.smaato.sdk.openmeasurement.ViewabilityTracker;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.framework.VideoModuleInterface;

public final class DiRegistrationConsumer implements Consumer {
    // Selects which action accept() performs
    public final int caseIndex;

    @Override
    public final void accept(Object obj) {
        // The caller must match each index with the right argument type, because a mismatch fails
        // with ClassCastException before the action runs. A null argument passes every cast, and
        // with index 1 it then throws NullPointerException on the trackLoaded call.
        switch (this.caseIndex) {
            case 0:
                BannerModuleInterface.OooOOO((DiRegistry) obj);
                return;
            case 1:
                ((ViewabilityTracker) obj).trackLoaded();
                return;
            case 2:
                OMViewabilityPlugin.OooO0O0((DiRegistry) obj);
                return;
            case 3:
                MraidInteractor.OooOOOO((MraidInteractor.Callback) obj);
                return;
            default:
                VideoModuleInterface.OoooOOO((DiRegistry) obj);
                return;
        }
    }

    public DiRegistrationConsumer(int i) {
        this.caseIndex = i;
    }
}
