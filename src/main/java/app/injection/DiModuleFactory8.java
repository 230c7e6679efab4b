/*
 * Gathers nine static factory methods behind one ClassFactory. The constructor's index selects the
 * method that get hands the DiConstructor to, and that method's output is returned as the created
 * object. Indices 6 and 7 reach VideoModuleInterface through different methods, and everything
 * else above 7 goes to DiPlayerLayer.
 */
package app.injection;

import com.smaato.sdk.banner.framework.BannerModuleInterface;
import com.smaato.sdk.core.ad.DiAdLayer;
import com.smaato.sdk.core.api.DiApiLayer;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.network.DiNetworkLayer;
import com.smaato.sdk.nativead.injections.NativeModuleInterface;
import com.smaato.sdk.richmedia.framework.RichMediaModuleInterface;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.player.DiPlayerLayer;

public final class DiModuleFactory8 implements ClassFactory {
    // Selects which factory method get() delegates to
    public final int caseIndex;

    @Override
    public final Object get(DiConstructor diConstructor) {
        // Each of indices 0 to 7 names its own call. Index 8, or any unlisted value such as -1,
        // falls into the DiPlayerLayer default, so no input index causes an error inside get.
        switch (this.caseIndex) {
            case 0:
                return BannerModuleInterface.OooO0OO(diConstructor);
            case 1:
                return DiAdLayer.OooO0OO(diConstructor);
            case 2:
                return DiApiLayer.OooO00o(diConstructor);
            case 3:
                return DiNetworkLayer.OooO0o(diConstructor);
            case 4:
                return NativeModuleInterface.OooO00o(diConstructor);
            case 5:
                return RichMediaModuleInterface.OooO0oO(diConstructor);
            case 6:
                return VideoModuleInterface.OooOooo(diConstructor);
            case 7:
                return VideoModuleInterface.OoooO00(diConstructor);
            default:
                return DiPlayerLayer.OooOOO0(diConstructor);
        }
    }

    /**
     * The selector is final and set only here, so each instance is tied to one factory method for
     * its whole life.
     */
    public DiModuleFactory8(int i) {
        this.caseIndex = i;
    }
}
