/*
 * String-building helpers, several of which append into a StringBuilder owned by the caller, so
 * that builder keeps the appended text after the call returns.
 */
package app.callback2

import com.inmobi.media.d5
import com.mbridge.msdk.foundation.tools.y
import java.io.File

object MessageUtils2 {

    fun concatWithFile(prefix: String, suffix: File?): String {
        return prefix + suffix
    }

    fun appendStringAndChar(sb: StringBuilder, key: String?, c: Char): String {
        return sb.append(key).append(c).toString()
    }

    fun appendBooleanAndChar(sb: StringBuilder, b: Boolean, c: Char): String {
        return sb.append(b).append(c).toString()
    }

    fun startBuilder(text: String?): StringBuilder {
        return StringBuilder().append(text)
    }

    fun logException(appTag: String, oldValue: String?, e: Exception, text: String?, logger: d5, tag: String?) {
        // A Throwable whose message is null produces a message that starts with "null", because
        // Kotlin's String?.plus writes null that way.
        logger.b(tag, e.message + text)
    }

    fun appendToBuffer(
        sb: StringBuilder,
        ae: String?,
        appTag: String?,
        strBuffer: StringBuffer,
        text: String
    ): StringBuilder {
        sb.append(ae)
            .append(appTag)
        // The builder's content is copied into strBuffer. The returned builder is a new one seeded
        // with text, so later appends to it reach neither sb nor strBuffer.
        strBuffer.append(sb.toString())
        return StringBuilder(text)

    }

    fun logThrowable(e: Throwable, sb: StringBuilder, errorMessageToUser: String?) {
        sb.append(e.message)
        y.a(errorMessageToUser, sb.toString())
    }

}
