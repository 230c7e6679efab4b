/*
 * Small static helpers for joining strings, building JSON objects with integer values, and two
 * calls that either throw on a null value or collect a parse error.
 */
package app.callback

import com.inmobi.ads.controllers.a_2
import com.inmobi.media.d5
import com.smaato.sdk.video.vast.parser.ParseError
import org.json.JSONObject

object MiscUtils {
    @JvmStatic
    fun concat(left: String, right: String): String {
        return left + right
    }

    @JvmStatic
    fun appendIndexed(builder: StringBuilder, value: Int, delimiter: Char): String {
        // Mutates builder: one holding "a," with 3 and ';' becomes "a,3;", and that whole text is
        // returned.
        return builder.append(value).append(delimiter).toString()
    }

    @JvmStatic
    fun pairJson(k1: String, v1: Int, k2: String, v2: Int): JSONObject {
        return JSONObject().apply {
            // Equal keys keep only the second value, because JSONObject.put replaces:
            // ("n",1,"n",2) gives {"n":2}.
            put(k1, v1)
            put(k2, v2)
        }
    }

    @JvmStatic
    fun sendAdId(tag: String, controller: d5, adId: String) {
        val encodedId: String? = a_2.j()
        // A null value from a_2.j() stops here, with tag naming it in the message, before
        // controller is touched.
        if (encodedId == null) throw NullPointerException("$tag must not be null")
        controller.b(encodedId, adId)
    }

    @JvmStatic
    fun addParseError(
        msg: String,
        cause: Exception,
        input: String,
        errors: MutableList<ParseError>
    ) {
        // msg and cause are wrapped in a new Exception; the caller's errors list is appended to,
        // not copied.
        errors.add(
            ParseError.buildFrom(
                input,
                Exception(msg, cause)        // Exception::<init>(String,Throwable)
            )
        )
    }
}
