/*
 * Adapts CreativeParser.parseCreativeTag into a Consumer of Strings: each accepted String is
 * forwarded with the stored parser, Creative.Builder and list. These are the caller's own objects,
 * not copies, so any change the callee makes is seen by the caller.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Creative;

import java.util.ArrayList;
import java.util.List;

public final class CreativeTextConsumer implements Consumer {
    public final RegistryXmlParser parser;
    public final Creative.Builder builder;
    public final List list;

    public CreativeTextConsumer(RegistryXmlParser parser, Creative.Builder builder, ArrayList list) {
        this.parser = parser;
        this.builder = builder;
        this.list = list;
    }

    @Override
    public final void accept(Object obj) {
        CreativeParser.parseCreativeTag(this.parser, this.builder, this.list, (String) obj);
    }
}
