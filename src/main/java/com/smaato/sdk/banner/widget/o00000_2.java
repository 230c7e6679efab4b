/*
 * A Runnable that captures one object and a selector. When run, it casts the object to the type
 * the selector names and passes it to a static method.
 */
package com.smaato.sdk.banner.widget;

/* Runs the action picked by the selector OooO0Oo on the stored object. */
public final class o00000_2 implements Runnable {
    public final int OooO0Oo;
    public final Object OooO0o0;

    public o00000_2(Object obj, int i) {
        this.OooO0Oo = i;
        this.OooO0o0 = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.OooO0Oo;
        Object captured = this.OooO0o0;
        // Selector 0 needs a BannerViewLoader; every other value needs a BannerView.
        switch (i) {
            case 0:
                BannerViewLoader.BannerAdPresenterListenerImpl.OooO00o((BannerViewLoader) captured);
                return;
            default:
                BannerView.OooOO0O((BannerView) captured);
                return;
        }
    }
}
