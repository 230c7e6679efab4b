/*
 * Adapts a captured DiConstructor and boolean into the mapper-provider function, so each apply
 * call delegates to a static DiAdLayer method with both values.
 */
package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.di.DiConstructor;

public final class AdRequestMapper2 implements DiAdLayer.AdRequestMapperProviderFunction {

    public final DiConstructor diConstructor;
    public final boolean param0;

    public AdRequestMapper2(boolean param0, DiConstructor diconstructor) {
        this.diConstructor = diconstructor;
        this.param0 = param0;
    }

    @Override
    public Object apply(Object param1) {
        // Any non-null argument that is not an AdLoaderPlugin fails this cast with a
        // ClassCastException.
        return DiAdLayer.OooO0O0(
                diConstructor,
                param0,
                (com.smaato.sdk.core.ad.AdLoaderPlugin) param1
        );
    }
}
