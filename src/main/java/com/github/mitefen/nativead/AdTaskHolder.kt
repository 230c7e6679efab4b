package com.github.mitefen.nativead

import com.yahoo.ads.nativeplacement.NativeAd
import java.util.WeakHashMap

/** Finds the NativeVerizon task that requested a Yahoo NativeAd, for its listener's callbacks. */
internal object AdTaskHolder {
    private val tags = WeakHashMap<NativeAd, NativeVerizon>()

    @JvmStatic
    fun setVerizonTag(nativeAd: NativeAd, verizon: NativeVerizon): NativeAd {
        synchronized(tags) { tags[nativeAd] = verizon }
        return nativeAd
    }

    @JvmStatic
    fun getVerizonTag(nativeAd: NativeAd?): NativeVerizon? = synchronized(tags) { tags[nativeAd] }
}
