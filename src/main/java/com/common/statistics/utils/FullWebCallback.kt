/*
 * Adapts a target to a one-argument callback chosen by kind: kind 0 casts the argument to
 * Exception and passes it on to the target as another Action1, while any other kind posts
 * DispatchTask(web, 4) to the UI thread through StatManager.
 */
package com.common.statistics.utils

import app.callbacks.DispatchTask
import com.common.statistics.api.StatManager
import com.common.statistics.utils.action.Action1
import com.github.mitefen.full.FullMobfoxWeb
import com.github.mitefen.ui.MobfoxFullActivity

class FullWebCallback(@JvmField val target: Any?, @JvmField val kind: Int) : Action1<Any> {
    override fun call(o: Any?) {
        when (kind) {
            0 -> (target as Action1<Any?>?)?.call(o as Exception?)
            else -> {
                val web: FullMobfoxWeb = target as FullMobfoxWeb
                val url: String? = o as String?
                val currentWeb: FullMobfoxWeb? = MobfoxFullActivity.currentWeb
                StatManager.getInstance().postRunOnUiThread(DispatchTask(web, 4))
            }
        }
    }
}
