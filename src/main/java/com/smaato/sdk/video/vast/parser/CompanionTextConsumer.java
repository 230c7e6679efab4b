/*
 * Adapts CompanionParser.parseCompanionTag into a Consumer of Strings: each accepted String is
 * passed with the stored parser, five lists and the Companion.Builder, with the builder sitting
 * between the fourth and fifth list. The lists are stored by reference, not copied.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Companion;

import java.util.ArrayList;
import java.util.List;

public final class CompanionTextConsumer implements Consumer {
    public final RegistryXmlParser parser;
    public final List list;
    public final List list2;
    public final List list3;
    public final List list4;
    public final Companion.Builder builder;
    public final List list5;

    /**
     * Only list2 accepts any List; the other four must be ArrayList instances.
     */
    public CompanionTextConsumer(RegistryXmlParser parser, ArrayList list, List list2, ArrayList list3, ArrayList list4, Companion.Builder builder, ArrayList list5) {
        this.parser = parser;
        this.list = list;
        this.list2 = list2;
        this.list3 = list3;
        this.list4 = list4;
        this.builder = builder;
        this.list5 = list5;
    }

    @Override
    public final void accept(Object obj) {
        CompanionParser.parseCompanionTag(this.parser, this.list, this.list2, this.list3, this.list4, this.builder, this.list5, (String) obj);
    }
}
