/* Stand-in for Smaato's ad state holder (com.smaato.sdk.core.ad.AdInteractor): OooO0OO marks the
   ad expired and tells the listener. */
package com.smaato.sdk.core.ad;

public class AdInteractor {
    private final Runnable onTtlExpired;
    private boolean expired;

    public AdInteractor(Runnable onTtlExpired) {
        this.onTtlExpired = onTtlExpired;
    }

    public boolean isExpired() {
        return expired;
    }

    public static void OooO0OO(AdInteractor interactor) {
        if (!interactor.expired) {
            interactor.expired = true;
            interactor.onTtlExpired.run();
        }
    }
}
