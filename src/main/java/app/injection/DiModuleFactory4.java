/*
 * Routes a DiConstructor through one ClassFactory to nine possible static factory methods. The
 * index supplied at construction selects which one get calls, and that call's return value is
 * passed straight back. Both index 6 and index 7 go to VideoModuleInterface, but through distinct
 * methods.
 */
package app.injection;

import com.smaato.sdk.banner.framework.BannerModuleInterface;
import com.smaato.sdk.core.ad.DiAdLayer;
import com.smaato.sdk.core.api.DiApiLayer;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.image.framework.ImageModuleInterface;
import com.smaato.sdk.nativead.injections.NativeModuleInterface;
import com.smaato.sdk.richmedia.framework.RichMediaModuleInterface;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.tracking.macro.DiMacros;

public final class DiModuleFactory4 implements ClassFactory {
    // Selects which factory method get() delegates to
    public final int caseIndex;

    @Override
    public final Object get(DiConstructor diConstructor) {
        // Indices 0 to 7 are explicit cases. Every other value, for example 8, 12 or -3, takes the
        // default DiMacros path rather than being rejected.
        switch (this.caseIndex) {
            case 0:
                return BannerModuleInterface.OooOO0O(diConstructor);
            case 1:
                return DiAdLayer.OooOOo0(diConstructor);
            case 2:
                return DiApiLayer.OooO0OO(diConstructor);
            case 3:
                return ImageModuleInterface.OooO0oO(diConstructor);
            case 4:
                return NativeModuleInterface.OooO0oO(diConstructor);
            case 5:
                return RichMediaModuleInterface.OooO0OO(diConstructor);
            case 6:
                return VideoModuleInterface.OooOoO(diConstructor);
            case 7:
                return VideoModuleInterface.OooOOo(diConstructor);
            default:
                return DiMacros.OooO0Oo(diConstructor);
        }
    }

    /**
     * Only this assignment sets the selector, and because it is final, later calls on the same
     * instance cannot switch to another factory method.
     */
    public DiModuleFactory4(int i) {
        this.caseIndex = i;
    }
}
