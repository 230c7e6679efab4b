/*
 * Collects problems into one shared list by type code: 2 converts an Exception through
 * JavaScriptResourceParser.addJavaScriptResourceError, 4 through VastTreeParser.addVastTreeError,
 * 5 appends a String, and 0, 1, 3 and every code outside 0 to 5 append a ParseError.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

public final class ParseErrorListConsumer implements Consumer {
    // Selects which action accept() performs.
    public final int type;
    public final List list;

    public ParseErrorListConsumer(List list, int type) {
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
                JavaScriptResourceParser.addJavaScriptResourceError(this.list, (Exception) obj);
                return;
            case 3:
                this.list.add((ParseError) obj);
                return;
            // Codes 2 and 4 both take an Exception but pass it to different parsers' helpers.
            case 4:
                VastTreeParser.addVastTreeError(this.list, (Exception) obj);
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
