/*
 * Appends received values to one shared list by type code: 0 and 1 add a single String, 2 and 4
 * add every element of a received List, and 3 and every other code add a ParseError.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

public final class StringListConsumer implements Consumer {
    // Selects which action accept() performs.
    public final int type;
    public final List list;

    public StringListConsumer(List list, int type) {
        this.type = type;
        this.list = list;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                this.list.add((String) obj);
                return;
            case 1:
                this.list.add((String) obj);
                return;
            // The received List is copied element by element, so later changes to it do not reach
            // this list.
            case 2:
                this.list.addAll((List) obj);
                return;
            case 3:
                this.list.add((ParseError) obj);
                return;
            case 4:
                this.list.addAll((List) obj);
                return;
            default:
                this.list.add((ParseError) obj);
                return;
        }
    }
}
