/*
 * Adapts one setter of one of four VAST model builders to the Consumer interface, so a parser can
 * pass a parsed value straight in. accept() casts both the held builder and the value according to
 * the type code, so a mismatched pair fails with ClassCastException only when accept runs.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.CompanionAds;
import com.smaato.sdk.video.vast.model.Creative;
import com.smaato.sdk.video.vast.model.JavaScriptResource;
import com.smaato.sdk.video.vast.model.Wrapper;

public final class BuilderSetterConsumer implements Consumer {
    // Tells which kind of builder is held and which setter is called.
    public final int type;
    public final Object builder;

    public BuilderSetterConsumer(Object builder, int type) {
        this.type = type;
        this.builder = builder;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                ((CompanionAds.Builder) this.builder).setRequired((CompanionAds.Required) obj);
                return;
            case 1:
                ((Creative.Builder) this.builder).setAdId((String) obj);
                return;
            case 2:
                ((JavaScriptResource.Builder) this.builder).setUri((String) obj);
                return;
            // Every type other than 0, 1 or 2 ends here.
            default:
                ((Wrapper.Builder) this.builder).setFallbackOnNoAd((Boolean) obj);
                return;
        }
    }
}
