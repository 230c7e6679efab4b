/*
 * Parses raw text as a float and returns 0 for null. A NumberFormatException, for example from
 * "abc", is rethrown as ValueConverterException.
 */
package com.github.soltezo.core.converter;

public class FloatConverter implements ValueConverter {
    @Override
    public Object converter(String raw, Class<?> targetCls) throws ValueConverterException {
        if (raw != null) {
            try {
                return Float.parseFloat(raw);
            } catch (NumberFormatException e) {
                throw new ValueConverterException(raw, e);
            }
        } else {
            return (float) 0;
        }
    }
}
