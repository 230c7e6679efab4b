/*
 * Consumer that appends into one shared list, with the behaviour fixed per instance by kind.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

public final class ListMergeConsumer implements Consumer {
    // selects whether a whole list or a single string is added
    public final int kind;
    public final List target;

    public ListMergeConsumer(List target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        // Kinds 0, 1, 3 and 4 add every element of an accepted List; kind 2 and any unlisted
        // value, such as 7, add one String. A wrong argument type fails at the cast before the
        // list changes.
        switch (this.kind) {
            case 0:
                this.target.addAll((List) obj);
                return;
            case 1:
                this.target.addAll((List) obj);
                return;
            case 2:
                this.target.add((String) obj);
                return;
            case 3:
                this.target.addAll((List) obj);
                return;
            case 4:
                this.target.addAll((List) obj);
                return;
            default:
                this.target.add((String) obj);
                return;
        }
    }
}
