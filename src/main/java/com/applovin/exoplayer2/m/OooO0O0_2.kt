/*
 * Runnable that runs one of several deferred actions, chosen by the integer selector OooO0Oo, and
 * casts its two untyped fields to the types each branch expects. Branch 1 tears down a full-screen
 * ad and reloads it unless it is marked destroyed. Branch 2 does the same for a native ad, without
 * that check. The other selectors forward to static helpers. If a selector is paired with fields
 * of the wrong types, run throws ClassCastException.
 */
package com.applovin.exoplayer2.m

import app.rewarded.overlay.AdConfigHolder
import com.common.statistics.platform.full.FullMobfox
import com.common.statistics.utils.L
import com.github.mitefen.nativead.NativeMobfoxWeb
import crypto.StringDecoder
import crypto.TextDecoder

class OooO0O0_2(@JvmField val OooO0Oo: Int, @JvmField val OooO0o0: Any?, @JvmField val OooO0o: Any?) :
    Runnable {
    override fun run() {
        val target = OooO0o0
        val data = OooO0o
        // Any selector outside 0 to 2, negative values included, falls to the last branch.
        when (OooO0Oo) {
            0 -> n.a_2.OooO0oo(target as n.a_2, data as o)
            1 -> {
                (target as FullMobfox).run {
                    val e: Exception = data as Exception
                    L.log(StringDecoder.decode(-2567917716990613355L) + e.message)
                    onDestroy()
                    // destroyed is read after onDestroy, so whatever that call leaves in it
                    // decides whether a reload happens; a failing reload is printed, not rethrown.
                    if (!destroyed) try {
                        loader.loadads(request)
                    } catch (e2: Exception) {
                        e2.printStackTrace()
                    }
                }
            }

            2 -> {
                // Here the exception is in the first field and the ad in the second, the reverse
                // of branch 1.
                val e: Exception = target as Exception
                (data as NativeMobfoxWeb).run {
                    // Results are unused.
                    TextDecoder.decode(-59031086991613L)
                    e.message
                    AdConfigHolder.instance.config
                    onDestroy()
                    try {
                        loader.load(request)
                    } catch (e2: Exception) {
                        e2.printStackTrace()
                    }
                }
            }

            else -> com.inmobi.ads.controllers.e.OooO(target as com.inmobi.ads.controllers.e, data as Map<*, *>)
        }
    }
}
