/*
 * Wraps nine static factory methods in one ClassFactory. The constructor's index selects which one
 * receives the DiConstructor when get runs, and that call's result is what the factory yields.
 * Indices 6 and 7 both go to VideoModuleInterface, and DiPlayerLayer handles everything past 7.
 */
package app.injection;

import com.smaato.sdk.banner.framework.BannerModuleInterface;
import com.smaato.sdk.core.ad.DiAdLayer;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.network.DiNetworkLayer;
import com.smaato.sdk.core.rawresourceloader.DiRawResourceLoader;
import com.smaato.sdk.nativead.injections.NativeModuleInterface;
import com.smaato.sdk.richmedia.framework.RichMediaModuleInterface;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.player.DiPlayerLayer;

public final class DiModuleFactory6 implements ClassFactory {
    // Selects which factory method get() delegates to
    public final int caseIndex;

    @Override
    public final Object get(DiConstructor diConstructor) {
        // Cases 0 to 7 are listed explicitly. Index 8 and any unlisted value, negatives included,
        // fall through to the DiPlayerLayer default, so no index is treated as invalid.
        switch (this.caseIndex) {
            case 0:
                return BannerModuleInterface.OooO00o(diConstructor);
            case 1:
                return DiAdLayer.OooO(diConstructor);
            case 2:
                return DiNetworkLayer.OooO(diConstructor);
            case 3:
                return DiRawResourceLoader.OooO00o(diConstructor);
            case 4:
                return NativeModuleInterface.OooO0Oo(diConstructor);
            case 5:
                return RichMediaModuleInterface.OooO0O0(diConstructor);
            case 6:
                return VideoModuleInterface.o000oOoO(diConstructor);
            case 7:
                return VideoModuleInterface.OooooOO(diConstructor);
            default:
                return DiPlayerLayer.OooOOo0(diConstructor);
        }
    }

    /**
     * The selector is final, so the mapping an instance was built with stays fixed for all later
     * get calls.
     */
    public DiModuleFactory6(int i) {
        this.caseIndex = i;
    }
}
