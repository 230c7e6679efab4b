/*
 * Conversion failure whose message adds the raw source to a fixed prefix. An optional cause is
 * passed along, and it is null when omitted.
 */
package com.github.soltezo.core.converter;

import com.github.soltezo.core.WebRouterException;

public class ValueConverterException extends WebRouterException {
    public ValueConverterException(Object raw) {
        this(raw, null);
    }

    public ValueConverterException(Object raw, Throwable throwable) {
        super("Convert Value Fail, Source: " + raw, throwable);
    }
}
