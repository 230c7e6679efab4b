/*
 * Keeps a single ANR watchdog thread behind a lazily created singleton. Each start stops any
 * running watchdog before it may start a new one, whose listener is a CallbackAdapter.
 */
package app.callbacks3

import anr.watchdog.AnrWatchDog

class AnrMonitor {
    var watchdog: AnrWatchDog? = null
    /**
     * Stays at 60000 ms until a start reaches the assignment below.
     */
    var timeoutMillis: Long = 6e4.toLong()
        private set

    fun isWatchdogAlive(): Boolean {
        return watchdog?.isAlive ?: false
    }

    fun startWatchdog(timeout: Long) {
        watchdog?.let {
            it.interrupt()
            watchdog = null
        }

        // When the flag is 0 the previous watchdog is still stopped, so none runs.
        if (AppConfig2.configFlag11 == 0) return

        timeoutMillis = timeout
        // The timeout is narrowed to Int, so values above Int.MAX_VALUE wrap around.
        watchdog = AnrWatchDog(timeout.toInt()).apply {
            prefix = null
            anrListener = CallbackAdapter(this@AnrMonitor)
        }
        watchdog!!.start()
    }

    companion object {
        @JvmField
        val lazyInstance: Lazy<AnrMonitor> = lazy {
            AnrMonitor()
        }

        fun getInstance(): AnrMonitor {
            return lazyInstance.value
        }
    }
}
