/*
 * Adapts VastTreeParser.parseVastTreeTag into a Consumer of Strings, passing each accepted String
 * with the stored parser and three lists. The lists are kept by reference, so any change the
 * callee makes to them shows in the caller's own lists.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.ArrayList;
import java.util.List;

public final class VastTreeTextConsumer implements Consumer {
    public final RegistryXmlParser parser;
    public final List list;
    public final List list2;
    public final List list3;

    public VastTreeTextConsumer(RegistryXmlParser parser, ArrayList list, ArrayList list2, ArrayList list3) {
        this.parser = parser;
        this.list = list;
        this.list2 = list2;
        this.list3 = list3;
    }

    @Override
    public final void accept(Object obj) {
        VastTreeParser.parseVastTreeTag(this.parser, this.list, this.list2, this.list3, (String) obj);
    }
}
