/*
 * Defers one of two static calls until run is invoked, carrying a target plus three arguments
 * captured at construction. Selector 0 forwards a Context and two Maps to the
 * BannerCsmAdPresenterImpl helper. Every other selector forwards a String, a listener and a
 * SomaApiContext to the ResourceLoader helper.
 */
package com.smaato.sdk.banner.csm;

import android.content.Context;

import com.smaato.sdk.core.framework.SomaApiContext;
import com.smaato.sdk.core.resourceloader.ResourceLoader;

import java.util.Map;

// Shared runnable: the selector picks which body runs with the captured arguments.
public final class OooOO0O_2 implements Runnable {
    public final Object OooO0o;
    public final Object OooO0oO;
    public final Object OooO0oo;
    public final int OooO0Oo;
    public final Object OooO0o0;

    /**
     * All four objects are stored untyped and cast only inside run. A mismatch therefore surfaces
     * as ClassCastException on whatever thread runs this, not here.
     */
    public OooOO0O_2(Object target, Object argument1, Object argument2, Object argument3, int selector) {
        this.OooO0Oo = selector;
        this.OooO0o0 = target;
        this.OooO0o = argument1;
        this.OooO0oO = argument2;
        this.OooO0oo = argument3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int selector = this.OooO0Oo;
        Object argument3 = this.OooO0oo;
        Object argument2 = this.OooO0oO;
        Object argument1 = this.OooO0o;
        Object target = this.OooO0o0;
        switch (selector) {
            case 0:
                BannerCsmAdPresenterImpl.OooO00o((BannerCsmAdPresenterImpl) target, (Context) argument1, (Map) argument2, (Map) argument3);
                return;
            default:
                ResourceLoader.OooO00o((ResourceLoader) target, (String) argument1, (ResourceLoader.Listener) argument2, (SomaApiContext) argument3);
                return;
        }
    }
}
