/*
 * Keeps one process-wide instance, created under a lock on first access, whose enabled flag is
 * always true.
 */
package app.festival

import kotlin.Lazy
import kotlin.LazyThreadSafetyMode

class AppConfig2 {
    val enabled: Boolean = true

    companion object {
        val instance: Lazy<AppConfig2> = lazy<AppConfig2>(LazyThreadSafetyMode.SYNCHRONIZED) {
                AppConfig2() }
    }
}
