/*
 * Method annotation kept at runtime that holds an array of strings, empty when no value is given.
 */
package com.github.soltezo.core.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface PathAlias {
    String[] value() default {};
}
