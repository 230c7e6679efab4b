/*
 * Feeds values into one shared list by type code: 1 hands an Exception to
 * CreativeParser.addCreativeError, 2 appends a single ParseError, and 0 and every code other than
 * 1 or 2 append every element of a received List.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

public final class CreativeExceptionConsumer implements Consumer {
    // Selects which action accept() performs.
    public final int type;
    public final List list;

    public CreativeExceptionConsumer(List list, int type) {
        this.type = type;
        this.list = list;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                // Passing null here throws NullPointerException from addAll.
                this.list.addAll((List) obj);
                return;
            case 1:
                CreativeParser.addCreativeError(this.list, (Exception) obj);
                return;
            case 2:
                this.list.add((ParseError) obj);
                return;
            default:
                this.list.addAll((List) obj);
                return;
        }
    }
}
