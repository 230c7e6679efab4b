/*
 * Exposes seven static factory methods through one ClassFactory. The constructor's index decides
 * which one get calls with the DiConstructor, and the returned object is passed back unchanged.
 * Indices 0 to 5 each reach a separate class, and all remaining values go to DiMacros.
 */
package app.injection;

import com.smaato.sdk.banner.framework.BannerModuleInterface;
import com.smaato.sdk.core.ad.DiAdLayer;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.rewarded.repository.DiRewardedAdRepositoryLayer;
import com.smaato.sdk.richmedia.framework.RichMediaModuleInterface;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.player.DiPlayerLayer;
import com.smaato.sdk.video.vast.tracking.macro.DiMacros;

public final class DiModuleFactory7 implements ClassFactory {
    // Selects which factory method get() delegates to
    public final int caseIndex;

    @Override
    public final Object get(DiConstructor diConstructor) {
        // Index 6 is the intended default, but any value outside 0 to 5 takes the same DiMacros
        // branch, because the switch never throws.
        switch (this.caseIndex) {
            case 0:
                return BannerModuleInterface.OooO0O0(diConstructor);
            case 1:
                return DiAdLayer.OooO0o0(diConstructor);
            case 2:
                return DiRewardedAdRepositoryLayer.OooO0O0(diConstructor);
            case 3:
                return RichMediaModuleInterface.OooOo0O(diConstructor);
            case 4:
                return VideoModuleInterface.Oooo00O(diConstructor);
            case 5:
                return DiPlayerLayer.OooO0O0(diConstructor);
            default:
                return DiMacros.OooO0O0(diConstructor);
        }
    }

    /**
     * The index is recorded unchecked here. A value outside the expected range shows up only
     * later, as a default-branch result from get.
     */
    public DiModuleFactory7(int i) {
        this.caseIndex = i;
    }
}
