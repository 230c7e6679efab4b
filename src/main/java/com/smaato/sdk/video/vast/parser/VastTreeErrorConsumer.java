/*
 * Gathers errors into one shared list by type code: 4 passes an Exception to
 * VastTreeParser.addVastTreeElementError, 2 appends every element of a received List, 5 appends a
 * String, and 0, 1, 3 and all codes outside 0 to 5 append a ParseError.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

public final class VastTreeErrorConsumer implements Consumer {
    // Selects which action accept() performs.
    public final int type;
    public final List list;

    public VastTreeErrorConsumer(List list, int type) {
        this.type = type;
        this.list = list;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                this.list.add((ParseError) obj);
                return;
            case 1:
                this.list.add((ParseError) obj);
                return;
            case 2:
                this.list.addAll((List) obj);
                return;
            case 3:
                this.list.add((ParseError) obj);
                return;
            case 4:
                // This is the only case here that converts an Exception rather than adding the
                // value as it is.
                VastTreeParser.addVastTreeElementError(this.list, (Exception) obj);
                return;
            case 5:
                this.list.add((String) obj);
                return;
            default:
                this.list.add((ParseError) obj);
                return;
        }
    }
}
