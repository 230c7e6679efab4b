/*
 * Adapts VerificationParser.parseVerificationTag into a Consumer of Strings: each accepted String
 * is passed with the stored parser, two lists and the Verification.Builder, in that order. Nothing
 * is copied, so the callee works on the caller's own builder and lists.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Verification;

import java.util.ArrayList;
import java.util.List;

public final class VerificationTextConsumer implements Consumer {
    public final RegistryXmlParser parser;
    public final List list;
    public final List list2;
    public final Verification.Builder builder;

    public VerificationTextConsumer(RegistryXmlParser parser, ArrayList list, ArrayList list2, Verification.Builder builder) {
        this.parser = parser;
        this.list = list;
        this.list2 = list2;
        this.builder = builder;
    }

    @Override
    public final void accept(Object obj) {
        VerificationParser.parseVerificationTag(this.parser, this.list, this.list2, this.builder, (String) obj);
    }
}
