/*
 * Parses raw text as a long and returns 0L for null. A NumberFormatException from unparsable text
 * is rethrown as ValueConverterException.
 */
package com.github.soltezo.core.converter;

public class LongConverter implements ValueConverter {
    @Override
    public Object converter(String raw, Class<?> targetCls) throws ValueConverterException {
        if (raw != null) {
            try {
                return Long.parseLong(raw);
            } catch (NumberFormatException e) {
                throw new ValueConverterException(raw, e);
            }
        } else {
            return 0L;
        }
    }
}
