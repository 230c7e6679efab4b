/*
 * Dispatches one received value into a shared list by type code: 0 passes an Exception to
 * CompanionParser.addCompanionError, 1 to CompanionParser.addCompanionTagError, 2 appends every
 * element of a received List, and any other code passes the Exception to
 * TrackingParser.addTrackingError.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

public final class ExceptionListConsumer implements Consumer {
    // Selects which action accept() performs.
    public final int type;
    public final List list;

    public ExceptionListConsumer(List list, int type) {
        this.type = type;
        this.list = list;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                CompanionParser.addCompanionError(this.list, (Exception) obj);
                return;
            case 1:
                CompanionParser.addCompanionTagError(this.list, (Exception) obj);
                return;
            case 2:
                this.list.addAll((List) obj);
                return;
            // Negative codes also reach this branch, not only 3 and up.
            default:
                TrackingParser.addTrackingError(this.list, (Exception) obj);
                return;
        }
    }
}
