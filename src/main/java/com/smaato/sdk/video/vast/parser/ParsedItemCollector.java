/*
 * Consumer that gathers parse results into one list, with the kind fixed at construction deciding
 * how each accepted object is stored.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Companion;

import java.util.List;

public final class ParsedItemCollector implements Consumer {
    // selects what is done with each accepted item
    public final int kind;
    public final List target;

    public ParsedItemCollector(List target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        // Kind 0 stores a Companion, and kind 4 hands an Exception to
        // StaticResourceParser.addParseError along with the list; 1, 2, 3 and every other value
        // store a ParseError. If the type is wrong, each cast fails before the list is touched.
        switch (this.kind) {
            case 0:
                this.target.add((Companion) obj);
                return;
            case 1:
                this.target.add((ParseError) obj);
                return;
            case 2:
                this.target.add((ParseError) obj);
                return;
            case 3:
                this.target.add((ParseError) obj);
                return;
            case 4:
                StaticResourceParser.addParseError(this.target, (Exception) obj);
                return;
            default:
                this.target.add((ParseError) obj);
                return;
        }
    }
}
