/*
 * Adapts IconClicksParser.parseIconClicksTag into a Consumer of Strings, forwarding each accepted
 * String with the stored parser, IconClicks.Builder and two lists. The lists share one type, so
 * swapping them in the constructor call would swap their roles in the callee without any error.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.IconClicks;

import java.util.ArrayList;
import java.util.List;

public final class IconClicksTextConsumer implements Consumer {
    public final RegistryXmlParser parser;
    public final IconClicks.Builder builder;
    public final List list;
    public final List list2;

    public IconClicksTextConsumer(RegistryXmlParser parser, IconClicks.Builder builder, ArrayList list, ArrayList list2) {
        this.parser = parser;
        this.builder = builder;
        this.list = list;
        this.list2 = list2;
    }

    @Override
    public final void accept(Object obj) {
        IconClicksParser.parseIconClicksTag(this.parser, this.builder, this.list, this.list2, (String) obj);
    }
}
