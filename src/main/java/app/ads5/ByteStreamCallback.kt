/*
 * Adapts an OkHttp Callback to two optional Action1 callbacks, delivering either the whole
 * response body as text or an exception.
 */
package app.ads5

import ads.crypto.StringDecoder
import com.common.statistics.utils.action.Action1
import java.io.ByteArrayOutputStream
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class ByteStreamCallback(
    @JvmField val errorCallback: Action1<in Exception>?,
    @JvmField val successCallback: Action1<in String>?
) :
    Callback {

    override fun onFailure(call: Call, e: IOException) {
        StringDecoder.decode(-78349849889021L)
        // Network failures are forwarded unchanged; with no errorCallback they are dropped.
        errorCallback?.call(e)
    }

    override fun onResponse(call: Call, response: Response) {
        StringDecoder.decode(-78379914660093L)

        if (response.isSuccessful) {
            val input = response.body?.byteStream()
            val buf = ByteArray(4 * 1024)
            try {
                val outputStream = ByteArrayOutputStream()
                var len: Int
                // The body is copied into memory in 4 KiB chunks, so the full body is held at
                // once; a missing body throws here, and the exception goes to errorCallback.
                while (input!!.read(buf).also { len = it } != -1) {
                    outputStream.write(buf, 0, len)
                }
                outputStream.flush()
                outputStream.close()
                // The bytes are decoded with a charset whose name comes from StringDecoder.
                val data = outputStream.toString(StringDecoder.decode(-78418569365757L))
                input.close()
                successCallback?.call(data)
            } catch (e: Exception) {
                errorCallback?.call(e)
            }
        } else {
            // Unsuccessful responses report only the response message; the response is closed.
            errorCallback?.call(Exception(response.message))
            response.close()
        }
    }
}
