/*
 * Schedules Runnables on the main looper or on one shared background thread, and builds thread
 * pools. The background thread is started and given its handler when this object is first
 * initialized, so every background task runs on that single thread.
 */
package com.ironsource.environment.thread

import android.os.Handler
import android.os.Looper
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * Utils class to post runnables on main or background threads.
 */
object ThreadUtils {

    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())

    @JvmField
    val backgroundThread = BackgroundHandlerThread("background").apply {
        start()
        prepareHandler()
    }

    @JvmStatic
    fun createThreadPool(): ThreadPoolExecutor {
        val cpuCount = Runtime.getRuntime().availableProcessors()
        // Core and maximum size are both the CPU count. The unbounded queue holds surplus tasks,
        // so the pool never grows beyond that count.
        return ThreadPoolExecutor(
            cpuCount, //core pool size
            cpuCount, //max pool size
            Long.MAX_VALUE, //keep alive time
            TimeUnit.NANOSECONDS, //time unit
            LinkedBlockingQueue<Runnable>() //thread queue
        )
    }

    fun post(action: Runnable) {
        postDelayed(action, 0)
    }

    fun postBackground(action: Runnable) = postBackgroundDelayed(action, 0)

    @JvmStatic
    fun cancel(action: Runnable) = mainHandler.removeCallbacks(action)

    @JvmStatic
    fun postDelayed(action: Runnable, delay: Long) {
        mainHandler.postDelayed(action, delay)
    }

    @JvmStatic
    fun postBackgroundDelayed(action: Runnable, delay: Long) = backgroundThread.postTask(action, delay)
}
