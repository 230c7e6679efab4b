/*
 * Adapts ExtensionParser.parseExtensionTag into a Consumer of Strings: each accepted String is
 * passed with the stored parser, Extension.Builder and list. Nothing is copied, so the callee sees
 * the caller's own builder and list.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Extension;

import java.util.ArrayList;
import java.util.List;

public final class ExtensionTextConsumer implements Consumer {
    public final RegistryXmlParser parser;
    public final Extension.Builder builder;
    public final List list;

    public ExtensionTextConsumer(RegistryXmlParser parser, Extension.Builder builder, ArrayList list) {
        this.parser = parser;
        this.builder = builder;
        this.list = list;
    }

    @Override
    public final void accept(Object obj) {
        ExtensionParser.parseExtensionTag(this.parser, this.builder, this.list, (String) obj);
    }
}
