/*
 * Forwards a ParseResult and two lists to one of three static helpers chosen by type code: 0 to
 * ArrayXmlClassParser.addArrayResult, 1 to IconClicksParser.addIconClicksResult, and any other
 * code to VideoClicksParser.addVideoClicksResult. The lists keep constructor order, so list
 * reaches each helper first and list2 second.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.fi.NonNullConsumer;

import java.util.List;

public final class ParseResultListConsumer implements NonNullConsumer {
    // Selects which parser receives the result.
    public final int type;
    public final List list;
    public final List list2;

    public ParseResultListConsumer(List list, List list2, int type) {
        this.type = type;
        this.list = list;
        this.list2 = list2;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                ArrayXmlClassParser.addArrayResult(this.list, this.list2, (ParseResult) obj);
                return;
            case 1:
                IconClicksParser.addIconClicksResult(this.list, this.list2, (ParseResult) obj);
                return;
            default:
                VideoClicksParser.addVideoClicksResult(this.list, this.list2, (ParseResult) obj);
                return;
        }
    }
}
