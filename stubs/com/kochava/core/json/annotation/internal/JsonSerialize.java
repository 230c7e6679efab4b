/* Stand-in for Kochava core's field marker (com.kochava.core.json.annotation.internal.JsonSerialize):
   the JSON key a field is written under. */
package com.kochava.core.json.annotation.internal;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface JsonSerialize {
    String key();
}
