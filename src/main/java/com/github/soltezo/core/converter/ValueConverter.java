/*
 * Contract for turning raw text into a value, which may fail with ValueConverterException.
 */
package com.github.soltezo.core.converter;

public interface ValueConverter {
    Object converter(String raw, Class<?> targetCls) throws ValueConverterException;
}
