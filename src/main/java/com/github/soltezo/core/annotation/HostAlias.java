/*
 * Annotation for type declarations, kept at runtime, that carries one required string value.
 */
package com.github.soltezo.core.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface HostAlias {
    String value();
}
