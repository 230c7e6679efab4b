/* Stand-in for a VAST parse result (com.smaato.sdk.video.vast.parser.ParseResult): the value read,
   if any, and the errors met while reading it. */
package com.smaato.sdk.video.vast.parser;

import java.util.ArrayList;
import java.util.List;

public final class ParseResult<T> {
    public final T value;
    public final List<ParseError> errors;

    public ParseResult(T value, List<ParseError> errors) {
        this.value = value;
        this.errors = errors == null ? new ArrayList<>() : errors;
    }

    /** Adds the value, when there is one, to values and the errors to errorList. */
    @SuppressWarnings("unchecked")
    void addTo(List values, List errorList) {
        if (value != null) {
            values.add(value);
        }
        errorList.addAll(errors);
    }

    /** Adds the errors to errorList and gives the value (null when none was read). */
    @SuppressWarnings("unchecked")
    T take(List errorList) {
        errorList.addAll(errors);
        return value;
    }
}
