/*
 * Returns the raw text unchanged, including null, with no checks.
 */
package com.github.soltezo.core.converter;

public class StringConverter implements ValueConverter {
    @Override
    public Object converter(String raw, Class<?> targetCls) throws ValueConverterException {
        return raw;
    }
}
