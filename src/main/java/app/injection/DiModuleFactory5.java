/*
 * Puts seven static factory methods behind one ClassFactory. The constructor's index selects the
 * target, and get forwards the DiConstructor to it and returns the result. VideoModuleInterface
 * serves both index 5 and the default branch through separate methods.
 */
package app.injection;

import com.smaato.sdk.banner.framework.BannerModuleInterface;
import com.smaato.sdk.core.api.DiApiLayer;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.network.DiNetworkLayer;
import com.smaato.sdk.nativead.injections.NativeModuleInterface;
import com.smaato.sdk.richmedia.framework.RichMediaModuleInterface;
import com.smaato.sdk.video.framework.VideoModuleInterface;

public final class DiModuleFactory5 implements ClassFactory {
    // Selects which factory method get() delegates to
    public final int caseIndex;

    @Override
    public final Object get(DiConstructor diConstructor) {
        // Because the default branch also calls into VideoModuleInterface, any index above 5 or
        // below 0 behaves exactly like index 6.
        switch (this.caseIndex) {
            case 0:
                return BannerModuleInterface.OooO0oO(diConstructor);
            case 1:
                return DiApiLayer.OooO0o0(diConstructor);
            case 2:
                return DiNetworkLayer.OooO0oO(diConstructor);
            case 3:
                return NativeModuleInterface.OooO0o(diConstructor);
            case 4:
                return RichMediaModuleInterface.OooOOO(diConstructor);
            case 5:
                return VideoModuleInterface.OooO(diConstructor);
            default:
                return VideoModuleInterface.OoooO0(diConstructor);
        }
    }

    /**
     * The index is stored without a range check, and get reads it on every call.
     */
    public DiModuleFactory5(int i) {
        this.caseIndex = i;
    }
}
