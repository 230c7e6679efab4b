/*
 * Memberless marker annotation, kept only in source and dropped at compile time.
 */
package com.rensavo.loop.maker.tap.utils.log;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EventNameDef {}
