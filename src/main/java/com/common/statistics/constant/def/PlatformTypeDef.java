/*
 * Lint-only limit to the seven PlatformType codes 0 through 6. Source retention leaves nothing at
 * run time.
 */
package com.common.statistics.constant.def;

import androidx.annotation.IntDef;

import com.common.statistics.constant.PlatformType;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({PlatformType.NATIVE,
        PlatformType.FULL,
        PlatformType.BANNER,
        PlatformType.MREC,
        PlatformType.NATIVE_FULL,
        PlatformType.REWARDED,
        PlatformType.OPEN})
public @interface PlatformTypeDef {
}
