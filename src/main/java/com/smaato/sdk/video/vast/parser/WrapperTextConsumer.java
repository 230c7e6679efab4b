/*
 * Adapts WrapperParser.parseWrapperTag into a Consumer of Strings, forwarding each accepted String
 * with the stored parser, two lists, the Wrapper.Builder and a third list, in that order.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Wrapper;

import java.util.ArrayList;
import java.util.List;

public final class WrapperTextConsumer implements Consumer {
    public final RegistryXmlParser parser;
    public final List list;
    public final List list2;
    public final Wrapper.Builder builder;
    public final List list3;

    /**
     * Only list2 may be any List; list and list3 must be ArrayList instances.
     */
    public WrapperTextConsumer(RegistryXmlParser parser, ArrayList list, List list2, Wrapper.Builder builder, ArrayList list3) {
        this.parser = parser;
        this.list = list;
        this.list2 = list2;
        this.builder = builder;
        this.list3 = list3;
    }

    @Override
    public final void accept(Object obj) {
        WrapperParser.parseWrapperTag(this.parser, this.list, this.list2, this.builder, this.list3, (String) obj);
    }
}
