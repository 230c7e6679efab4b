/*
 * Adapts ViewableImpressionParser.parseViewableImpressionTag into a Consumer of Strings: each
 * accepted String is forwarded with the stored parser and four lists. Because the four lists share
 * one type, only the constructor's argument order decides which role each list plays in the
 * callee.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.ArrayList;
import java.util.List;

public final class ViewableImpressionTextConsumer implements Consumer {
    public final RegistryXmlParser parser;
    public final List list;
    public final List list2;
    public final List list3;
    public final List list4;

    public ViewableImpressionTextConsumer(RegistryXmlParser parser, ArrayList list, ArrayList list2, ArrayList list3, ArrayList list4) {
        this.parser = parser;
        this.list = list;
        this.list2 = list2;
        this.list3 = list3;
        this.list4 = list4;
    }

    @Override
    public final void accept(Object obj) {
        ViewableImpressionParser.parseViewableImpressionTag(this.parser, this.list, this.list2, this.list3, this.list4, (String) obj);
    }
}
