/*
 * Packs two different two-argument calls into one NullableFunction by holding the first argument
 * up front. The index chosen at construction decides which static method receives that argument
 * together with the AdPresenterModuleInterface given to apply. Whatever that method returns is
 * handed back unchanged.
 */
package app.injection;

import com.smaato.sdk.banner.framework.BannerModuleInterface;
import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.framework.AdPresenterModuleInterface;
import com.smaato.sdk.core.init.AdPresenterModuleInterfaceUtils;
import com.smaato.sdk.core.util.fi.NullableFunction;

public final class DiModuleApplier implements NullableFunction {
    // Selects which function apply() delegates to
    public final int caseIndex;
    // Captured first argument: a DiConstructor or an AdPresenterNameShaper, depending on caseIndex
    public final Object captured;

    @Override
    public final Object apply(Object obj) {
        // Only index 0 casts captured to DiConstructor. Any other value, negative ones included,
        // takes the default branch and casts it to AdPresenterNameShaper. If the stored object
        // does not match its index, the call fails with ClassCastException.
        switch (this.caseIndex) {
            case 0:
                return BannerModuleInterface.OooOO0o((DiConstructor) this.captured, (AdPresenterModuleInterface) obj);
            default:
                return AdPresenterModuleInterfaceUtils.OooO0O0((AdPresenterNameShaper) this.captured, (AdPresenterModuleInterface) obj);
        }
    }

    public DiModuleApplier(Object obj, int i) {
        this.caseIndex = i;
        this.captured = obj;
    }
}
