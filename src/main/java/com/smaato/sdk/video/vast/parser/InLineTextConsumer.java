/*
 * Adapts InLineParser.parseInLineTag into a Consumer of Strings: each String is forwarded with the
 * stored InLineParser, the RegistryXmlParser, the InLine.Builder and six lists, in field order.
 * Because the callee is static, the InLineParser instance is passed as an explicit argument rather
 * than used as the receiver.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.InLine;

import java.util.ArrayList;
import java.util.List;

public final class InLineTextConsumer implements Consumer {
    public final InLineParser inLineParser;
    public final RegistryXmlParser registryXmlParser;
    public final InLine.Builder builder;
    public final List list;
    public final List list2;
    public final List list3;
    public final List list4;
    public final List list5;
    public final List list6;

    /**
     * The first list may be any List; the other five must be ArrayList instances at construction.
     */
    public InLineTextConsumer(InLineParser inLineParser, RegistryXmlParser registryXmlParser, InLine.Builder builder, List list, ArrayList list2, ArrayList list3, ArrayList list4, ArrayList list5, ArrayList list6) {
        this.inLineParser = inLineParser;
        this.registryXmlParser = registryXmlParser;
        this.builder = builder;
        this.list = list;
        this.list2 = list2;
        this.list3 = list3;
        this.list4 = list4;
        this.list5 = list5;
        this.list6 = list6;
    }

    @Override
    public final void accept(Object obj) {
        InLineParser.parseInLineTag(this.inLineParser, this.registryXmlParser, this.builder, this.list, this.list2, this.list3, this.list4, this.list5, this.list6, (String) obj);
    }
}
