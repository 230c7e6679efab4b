/*
 * A HandlerThread for delayed tasks. prepareHandler must follow start, and postTask drops tasks
 * until it has run.
 */
package com.ironsource.environment.thread

import android.os.Handler
import android.os.HandlerThread

class BackgroundHandlerThread(name: String) : HandlerThread(name) {

    @JvmField
    var handler: Handler? = null

    fun prepareHandler() {
        // getLooper waits until the started thread has prepared its looper.
        val looper = looper
        handler = Handler(looper)
    }

    fun postTask(task: Runnable, delay: Long) {
        handler?.apply { this.postDelayed(task, delay) }
    }
}
