/*
 * Glide disk cache that stores nothing: get returns null and put discards its writer, so every
 * lookup misses. The companion adds a blank-string check, a message for an unhandled type-checker
 * context, and an error logger that appends the caller's location from the stack trace.
 */
package app.log

import android.util.Log
import app.crypto.MediaUris
import com.bumptech.glide.load.engine.cache.DiskCache
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.cache.DiskCacheAdapter
import java.io.File

class DebugLogger: DiskCacheAdapter() {

    companion object {
        fun isBlank(charSequence: String?): Boolean {
            // Every char up to ' ' counts as space, so "\t \n" is blank, and null is blank too.
            return charSequence == null || charSequence.trim { it <= ' ' }.isEmpty()
        }



        fun describeUnhandled(typeCheckerContext: Any) =
            "ClassicTypeCheckerContext couldn't handle ${typeCheckerContext::class} $typeCheckerContext"

        // Logs the message together with the file, line and method of the caller's caller
        fun logError(detailMsg: String?) {
            val methodNameVariableName = MediaUris.decode(-166860272998848L)
            val logErrorString = MediaUris.decode(-166894632737216L)
            val stackTrace = Thread.currentThread().stackTrace
            var detailMethodsName: String? = null
            // With four or fewer frames the location stays null and is formatted as null in the
            // message.
            if (stackTrace.size > 4) {
                val stackTraceElement = stackTrace[4]
                val locationFormat = MediaUris.decode(-167117971036608L)
                detailMethodsName =
                    String.format(locationFormat, stackTraceElement.fileName, stackTraceElement.lineNumber, stackTraceElement.methodName)
            }
            Log.e(
                methodNameVariableName,
                String.format(
                    logErrorString, detailMsg, detailMethodsName
                )
            )
        }
    }

    override fun get(request: Key?): File? {
        return null
    }

    override fun put(request: Key?, entry: DiskCache.Writer?) {
    }
}
