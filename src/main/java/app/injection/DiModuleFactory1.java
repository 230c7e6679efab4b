/*
 * Puts seven factory methods behind one ClassFactory. The index given to the constructor decides
 * which static method get passes the DiConstructor to, and that method's return value becomes the
 * produced object. Indices 0 to 5 each reach a different method, and every other value reaches
 * DiMacros.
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

public final class DiModuleFactory1 implements ClassFactory {
    // Selects which factory method get() delegates to
    public final int caseIndex;

    @Override
    public final Object get(DiConstructor diConstructor) {
        // Nothing checks the range, so index 6, 7 or -1 all end up in the default DiMacros branch
        // instead of failing.
        switch (this.caseIndex) {
            case 0:
                return BannerModuleInterface.OooO(diConstructor);
            case 1:
                return DiAdLayer.OooOOo(diConstructor);
            case 2:
                return DiRewardedAdRepositoryLayer.OooO0o0(diConstructor);
            case 3:
                return RichMediaModuleInterface.OooO0oo(diConstructor);
            case 4:
                return VideoModuleInterface.OooO0OO(diConstructor);
            case 5:
                return DiPlayerLayer.OooO0o(diConstructor);
            default:
                return DiMacros.OooO00o(diConstructor);
        }
    }

    /**
     * The index is only stored here. It is read again on every get call, so one instance always
     * delegates to the same method.
     */
    public DiModuleFactory1(int i) {
        this.caseIndex = i;
    }
}
