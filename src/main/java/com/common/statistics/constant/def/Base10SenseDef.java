/*
 * Marker annotation with source retention, so it is discarded at compile time.
 */
package com.common.statistics.constant.def;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface Base10SenseDef {
}
