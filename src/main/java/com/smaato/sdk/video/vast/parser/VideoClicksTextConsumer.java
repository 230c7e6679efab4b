/*
 * Adapts VideoClicksParser.parseVideoClicksTag into a Consumer of Strings, forwarding each String
 * with the stored parser, VideoClicks.Builder and three lists, in field order. The references are
 * final, so the same builder and lists are used on every call to accept.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.VideoClicks;

import java.util.ArrayList;
import java.util.List;

public final class VideoClicksTextConsumer implements Consumer {
    public final RegistryXmlParser parser;
    public final VideoClicks.Builder builder;
    public final List list;
    public final List list2;
    public final List list3;

    public VideoClicksTextConsumer(RegistryXmlParser parser, VideoClicks.Builder builder, ArrayList list, ArrayList list2, ArrayList list3) {
        this.parser = parser;
        this.builder = builder;
        this.list = list;
        this.list2 = list2;
        this.list3 = list3;
    }

    @Override
    public final void accept(Object obj) {
        VideoClicksParser.parseVideoClicksTag(this.parser, this.builder, this.list, this.list2, this.list3, (String) obj);
    }
}
