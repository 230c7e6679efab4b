/*
 * Parameter annotation kept at runtime with a required name, a raw default text that is empty when
 * omitted, and a converter class defaulting to StringConverter.
 */
package com.github.soltezo.core.annotation;

import com.github.soltezo.core.converter.StringConverter;
import com.github.soltezo.core.converter.ValueConverter;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
public @interface ParamAlias {
    String value();

    String defaultRaw() default "";

    Class<? extends ValueConverter> converter() default StringConverter.class;
}
