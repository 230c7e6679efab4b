/*
 * Routes a value into one shared list by type code: 0 sends an Exception to
 * CompanionAdsParser.addCompanionAdsError, 2 sends one to InLineParser.addInLineError, 1 and 3
 * append a ParseError, and 4 together with every other code appends all elements of a received
 * List.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

public final class ExceptionErrorConsumer implements Consumer {
    // Selects which action accept() performs.
    public final int type;
    public final List list;

    public ExceptionErrorConsumer(List list, int type) {
        this.type = type;
        this.list = list;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                CompanionAdsParser.addCompanionAdsError(this.list, (Exception) obj);
                return;
            case 1:
                this.list.add((ParseError) obj);
                return;
            case 2:
                InLineParser.addInLineError(this.list, (Exception) obj);
                return;
            case 3:
                this.list.add((ParseError) obj);
                return;
            case 4:
                // The received List's elements are appended in order; an empty List leaves this
                // list unchanged.
                this.list.addAll((List) obj);
                return;
            default:
                this.list.addAll((List) obj);
                return;
        }
    }
}
