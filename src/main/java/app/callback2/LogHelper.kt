/*
 * Stateless helpers that join values into strings and hand them to logger objects supplied by the
 * caller; nothing is kept between calls.
 */
package app.callback2

import com.applovin.impl.sdk.y
import com.applovin.mediation.MaxAdListener
import com.inmobi.media.cb
import com.inmobi.media.d5

object LogHelper {
    
    fun scaleAndOffset(value: Int, scale: Int, divisor: Int, offset: Int): Int {
        // Multiplication happens before the integer division, so value 7, scale 3, divisor 2 and
        // offset 1 give 21 / 2 + 1 = 11. A divisor of 0 throws ArithmeticException, and a large
        // product can overflow Int.
        return value * scale / divisor + offset
    }

    fun concatFive(start: String, text: String?, inc: String?, b: String?, errorMessageToUser: String?): String {
        return StringBuilder(start)
            .append(text)
            .append(inc)
            .append(b)
            .append(errorMessageToUser).toString()
    }

    fun concatWithInt(start: String, inc: Int, b: String?): StringBuilder {
        return StringBuilder(start).append(inc).append(b)
    }

    fun logCbResult(appTag: String, oldValue: String?, outputStream: cb?, text: String?, logger: d5, tag: String?) {
        // The message is outputStream followed by text, and a null in either place is written as
        // "null" by the string template.
        logger.c(tag, "$outputStream$text")
    }

    fun logListener(sb: StringBuilder, listener: MaxAdListener?, logger: y, tag: String?) {
        sb.append(listener)
        logger.b(tag, sb.toString())
    }

    fun logError(key: String, throwable: Throwable?, errorMessageToUser: String?) {
        com.mbridge.msdk.foundation.tools.y.d(errorMessageToUser, StringBuilder(key).append(throwable).toString())
    }
}
