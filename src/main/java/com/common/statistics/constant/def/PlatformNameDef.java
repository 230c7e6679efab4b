/*
 * Limits int values marked with it to the listed PlatformName codes, so Android lint can flag any
 * other value. Source retention means it has no effect at run time. The list covers codes -2
 * through 14.
 */
package com.common.statistics.constant.def;

import androidx.annotation.IntDef;

import com.common.statistics.constant.PlatformName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({
        PlatformName.ADMOB,
        PlatformName.FACEBOOK,
        PlatformName.FLURRY,
        PlatformName.MOBFOX,
        PlatformName.IRONSOURCE,
        PlatformName.SMAATO,
        PlatformName.ADCOLONY,
        PlatformName.VERIZON_MEDIA,
        PlatformName.MOPUB,
        PlatformName.MAX,
        PlatformName.UNITY,
        PlatformName.MINTEGRAL,
        PlatformName.PANGLE,
        PlatformName.INMOBI,
        PlatformName.VUNGLE,
        PlatformName.CUSTOM,
        PlatformName.BACK_FILL})
public @interface PlatformNameDef {
}
