/*
 * Null yields false; otherwise Boolean.parseBoolean returns true only for "true" in any letter
 * case.
 */
package com.github.soltezo.core.converter;

public class BooleanConverter implements ValueConverter {
    @Override
    public Object converter(String raw, Class<?> targetCls) throws ValueConverterException {
        return raw == null ? Boolean.FALSE : Boolean.parseBoolean(raw);
    }
}
