/*
 * Collects parse problems into one shared list, with the type code choosing how each value
 * arrives: type 0 passes an Exception to CategoryParser.addCategoryError, 3 and 4 add a String,
 * and every other code adds a ParseError directly.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

public final class CategoryErrorConsumer implements Consumer {
    // Selects which action accept() performs.
    public final int type;
    public final List list;

    public CategoryErrorConsumer(List list, int type) {
        this.type = type;
        this.list = list;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                CategoryParser.addCategoryError(this.list, (Exception) obj);
                return;
            case 1:
                this.list.add((ParseError) obj);
                return;
            case 2:
                this.list.add((ParseError) obj);
                return;
            case 3:
                this.list.add((String) obj);
                return;
            case 4:
                this.list.add((String) obj);
                return;
            // Covers types 5 and up as well as negative codes; the value must be a ParseError or
            // the cast throws.
            default:
                this.list.add((ParseError) obj);
                return;
        }
    }
}
