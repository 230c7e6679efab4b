/*
 * Routes a DiConstructor to one of eight static factory methods through the ClassFactory
 * interface. The constructor's index picks the method, and get returns that method's result
 * unchanged. Each target appears once, so every index from 0 to 6 reaches a different class.
 */
package app.injection;

import com.smaato.sdk.banner.framework.BannerModuleInterface;
import com.smaato.sdk.core.ad.DiAdLayer;
import com.smaato.sdk.core.api.DiApiLayer;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.image.framework.ImageModuleInterface;
import com.smaato.sdk.nativead.injections.NativeModuleInterface;
import com.smaato.sdk.rewarded.repository.DiRewardedAdRepositoryLayer;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.tracking.macro.DiMacros;

public final class DiModuleFactory3 implements ClassFactory {
    // Selects which factory method get() delegates to
    public final int caseIndex;

    @Override
    public final Object get(DiConstructor diConstructor) {
        // For example, index 5 reaches DiRewardedAdRepositoryLayer. Index 7, and any value not
        // listed, lands in the default DiMacros call, because the switch has no error branch.
        switch (this.caseIndex) {
            case 0:
                return BannerModuleInterface.OooOO0(diConstructor);
            case 1:
                return DiAdLayer.OooOO0o(diConstructor);
            case 2:
                return DiApiLayer.OooO0Oo(diConstructor);
            case 3:
                return ImageModuleInterface.OooO0OO(diConstructor);
            case 4:
                return NativeModuleInterface.OooO0O0(diConstructor);
            case 5:
                return DiRewardedAdRepositoryLayer.OooO0OO(diConstructor);
            case 6:
                return VideoModuleInterface.OooO0oo(diConstructor);
            default:
                return DiMacros.OooOOo(diConstructor);
        }
    }

    /**
     * The index is kept unvalidated, and its effect shows up only when get is invoked.
     */
    public DiModuleFactory3(int i) {
        this.caseIndex = i;
    }
}
