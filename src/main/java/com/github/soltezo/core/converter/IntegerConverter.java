/*
 * Parses raw text as an int and returns 0 for null. A NumberFormatException, for example from
 * "12x", is rethrown as ValueConverterException.
 */
package com.github.soltezo.core.converter;

public class IntegerConverter implements ValueConverter {
    @Override
    public Object converter(String raw, Class<?> targetCls) throws ValueConverterException {
        if (raw != null) {
            try {
                return Integer.parseInt(raw);
            } catch (NumberFormatException e) {
                throw new ValueConverterException(raw, e);
            }
        } else {
            return 0;
        }
    }
}
