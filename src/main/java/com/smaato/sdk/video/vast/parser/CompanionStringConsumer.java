/*
 * Adapts CompanionAdsParser.handleChildTag to the Consumer interface by bundling the parser with
 * the ads and errors lists it fills; each accepted object is cast to String first, so anything
 * else throws ClassCastException.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.ArrayList;
import java.util.List;

public final class CompanionStringConsumer implements Consumer {
    public final RegistryXmlParser parser;
    public final List ads;
    public final List errors;

    public CompanionStringConsumer(RegistryXmlParser parser, ArrayList ads, ArrayList errors) {
        this.parser = parser;
        this.ads = ads;
        this.errors = errors;
    }

    @Override
    public final void accept(Object obj) {
        CompanionAdsParser.handleChildTag(this.parser, this.ads, this.errors, (String) obj);
    }
}
