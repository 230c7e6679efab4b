/*
 * Adapts IconParser.parseIconTag into a Consumer of Strings: each accepted String is passed with
 * the stored parser, five lists and the Icon.Builder, in field order. The five lists share one
 * type, so only the constructor's argument order keeps each list in its role for the callee.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Icon;

import java.util.ArrayList;
import java.util.List;

public final class IconTextConsumer implements Consumer {
    public final RegistryXmlParser parser;
    public final List list;
    public final List list2;
    public final List list3;
    public final List list4;
    public final List list5;
    public final Icon.Builder builder;

    public IconTextConsumer(RegistryXmlParser parser, ArrayList list, ArrayList list2, ArrayList list3, ArrayList list4, ArrayList list5, Icon.Builder builder) {
        this.parser = parser;
        this.list = list;
        this.list2 = list2;
        this.list3 = list3;
        this.list4 = list4;
        this.list5 = list5;
        this.builder = builder;
    }

    @Override
    public final void accept(Object obj) {
        IconParser.parseIconTag(this.parser, this.list, this.list2, this.list3, this.list4, this.list5, this.builder, (String) obj);
    }
}
