/*
 * Keeps one shared fixed pool that runs a RequestTask for each fetch call. It also holds a
 * process-wide flag that RequestTask clears to switch from reflective loading to direct HTTP
 * loading.
 */
package app.network2

import android.os.Handler
import android.os.Looper
import com.github.dranorix.utils.action.MiddleAction1
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class NetworkLoader {
    companion object Launcher {
        @JvmField
        val executor: ExecutorService
        var reflectionEnabled = true

        @JvmStatic
        fun fetch(url: String, headers: Map<String, String>, onSuccess: MiddleAction1<Any?>, onError: MiddleAction1<Any?>) {
            executor.execute(RequestTask(url, headers, onSuccess, onError))
        }

        init {
            Handler(Looper.getMainLooper())

            // At most three requests run at the same time, and further fetch calls wait in the
            // pool's queue.
            executor = Executors.newFixedThreadPool(3)

        }
    }
}
