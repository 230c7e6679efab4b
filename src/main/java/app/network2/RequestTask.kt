/*
 * Performs one HTTP request on a pool thread and reports the result through two callbacks. While
 * NetworkLoader.reflectionEnabled is true, it passes its arguments to a static method found by
 * reflection. On any failure there, it clears the flag for the whole process and resubmits itself,
 * so this request and all later ones use HttpURLConnection. That path sets the caller's headers,
 * may add one extra header for matching URLs, and passes either the open stream or an exception to
 * the callbacks.
 */
package app.network2

import android.accounts.NetworkErrorException
import app.core.BrowserConfigHelper
import app.crypto.SubscribeRouter
import app.crypto2.AesDecryptor
import com.common.core.utils.DesUtils
import com.github.dranorix.utils.action.MiddleAction1
import java.net.HttpURLConnection
import java.net.URL

class RequestTask(
    val url: String,
    val headers: Map<String, String>,
    val onSuccess: MiddleAction1<Any?>,
    val onError: MiddleAction1<Any?>
) : Runnable {

    override fun run() {
        // The target method must be static with (String, Map, MiddleAction1, MiddleAction1)
        // parameters, because invoke is given a null receiver.
        if (NetworkLoader.reflectionEnabled) {
            try {
                val clazz =
                    Class.forName(SubscribeRouter.decodeValue(-1685747212462L))
                val method = clazz.getDeclaredMethod(
                    SubscribeRouter.decodeValue(-1913380479150L),
                    String::class.java,
                    Map::class.java,
                    MiddleAction1::class.java,
                    MiddleAction1::class.java
                )

                method.isAccessible = true
                method.invoke(null, url, headers, onSuccess, onError)

            } catch (e: Exception) {
                BrowserConfigHelper.getInstance().requireDependency()
                NetworkLoader.reflectionEnabled = false
                NetworkLoader.Launcher.fetch(url, headers, onSuccess, onError)

            }
            // This thread stops here. The retry runs as a new task on the pool.
            return
        }

        try {
            val conn = URL(url).openConnection() as HttpURLConnection
            conn.setRequestMethod(SubscribeRouter.decodeValue(-2256977862830L))
            // No body is sent and caching is off. The 30-second limits apply to connecting and to
            // each read.
            conn.setDoOutput(false)
            conn.setDoInput(true)
            conn.setUseCaches(false)
            conn.setConnectTimeout(30_000)
            conn.setReadTimeout(30_000)
            for ((k, v) in headers) {
                conn.setRequestProperty(k, v)
            }

            // The extra header is added only when the URL contains one of the listed fragments. If
            // decryption fails, the error is printed and the request goes out without that header.
            try {
                val sussList: MutableList<String> = ArrayList<String>()
                sussList.add(DesUtils.decrypt("7BECC495A14F85FE471B655C828A5CCB"))
                val needAdd = sussList.any { url.contains(it) }
                if (needAdd) {
                    val headerName = SubscribeRouter.decodeValue(-2304222503086L)
                    // The header value is the decrypted string with "609" appended.
                    val key = AesDecryptor.decrypt(SubscribeRouter.decodeValue(-2351467143342L)) + "609"
                    conn.setRequestProperty(headerName, key)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            conn.connect()
            // Only status 200 counts as success. Any other code reaches onError as the message of
            // a NetworkErrorException. The stream is passed on unread, so onSuccess is responsible
            // for reading and closing it.
            if (conn.responseCode == 200) {
                onSuccess.call(conn.getInputStream() as Any)
            } else {
                onError.call(NetworkErrorException(conn.responseCode.toString()) as Any)
            }
        } catch (e2: Exception) {
            e2.printStackTrace()
            onError.call(e2)
        }
    }
}
