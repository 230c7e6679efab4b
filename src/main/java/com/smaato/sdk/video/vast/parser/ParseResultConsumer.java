/*
 * Forwards a ParseResult to one of two static helpers, with the target fixed by whichever
 * constructor ran: (Extension.Builder, List) sets type 1 and routes to
 * ExtensionParser.addExtensionResult, while (List, List) sets type 0 and routes to
 * CompanionParser.addCompanionResult.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Extension;

import java.util.List;

public final class ParseResultConsumer implements NonNullConsumer {
    // 0 for the companion list form, 1 for the extension builder form.
    public final int type;
    public final Object target;
    public final List list;

    public ParseResultConsumer(Extension.Builder builder, List list) {
        this.type = 1;
        this.target = builder;
        this.list = list;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                // Argument order matches the (List, List) constructor: its first list is passed
                // first, and its second list, held in target, is passed second.
                CompanionParser.addCompanionResult(this.list, (List) this.target, (ParseResult) obj);
                return;
            default:
                ExtensionParser.addExtensionResult((Extension.Builder) this.target, this.list, (ParseResult) obj);
                return;
        }
    }

    public ParseResultConsumer(List list, List list2) {
        this.type = 0;
        this.list = list;
        this.target = list2;
    }
}
