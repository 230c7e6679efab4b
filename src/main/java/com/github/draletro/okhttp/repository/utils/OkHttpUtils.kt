/*
 * Sends asynchronous GET and POST requests with OkHttp, building a new client on every call with
 * logging, domain-header and progress interceptors, 30-second timeouts and retry on connection
 * failure. The two Callback-based methods turn a URL and header map into a request and enqueue it.
 * The two overloads taking MiddleAction1 wrap them and sort the outcome: a 2xx response with a
 * body goes to onSuccess as an open byte stream. A transport failure, a non-2xx status, a missing
 * body or an exception raised while handling goes to onError. OkHttp runs these callbacks on its
 * dispatcher threads, not on the caller's thread.
 */
package com.github.draletro.okhttp.repository.utils

import app.callback.SdkBridge
import com.github.dranorix.utils.action.MiddleAction1
import app.core.BrowserConfigHelper
import app.interceptor.DomainHeaderInterceptor
import app.interceptor.ProgressInterceptor
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import app.util.AppUtils
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.TimeUnit

object OkHttpUtils {

    /**
     * Content type of every POST body, parsed from a decoded string; toMediaTypeOrNull yields null
     * for an unparsable value, and a null type sends the body with no Content-Type of its own.
     */
    @JvmField
    val mediaType: MediaType? = AppUtils.decryptString(-367860443390L).toMediaTypeOrNull()

    @JvmStatic
    fun get(
        url: String,
        headerMap: Map<String, String>,
        callback: Callback
    ) {
        val requestBuilder = Request.Builder()
        // Each map entry becomes one request header; addHeader appends rather than replaces.
        for ((key, value) in headerMap) {
            requestBuilder.addHeader(key, value)
        }
        requestBuilder.url(url)
        // GET is given a null body because OkHttp's builder rejects a body for GET.
        requestBuilder.method("GET", null)
        val request = requestBuilder.build()

        val loggingInterceptor = HttpLoggingInterceptor()
        BrowserConfigHelper.getInstance().dependency
        // Level.NONE makes the logging interceptor pass requests through without logging anything.
        loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE

        // Application interceptors run in the order added, so logging sees the call first, then
        // DomainHeaderInterceptor, then ProgressInterceptor.
        val builder = OkHttpClient.Builder()
        builder.interceptors().add(loggingInterceptor)
        builder.interceptors().add(DomainHeaderInterceptor())
        builder.interceptors().add(ProgressInterceptor(SdkBridge()))

        builder.connectTimeout(30, TimeUnit.SECONDS)
        builder.readTimeout(30, TimeUnit.SECONDS)
        builder.writeTimeout(30, TimeUnit.SECONDS)
        builder.retryOnConnectionFailure(true)
        // enqueue returns at once; the callback later receives either onFailure or onResponse for
        // this call.
        builder.build().newCall(request).enqueue(
            callback
        )
    }

    @JvmStatic
    fun post(
        url: String,
        content: String,
        headerMap: Map<String, String>,
        callback: Callback
    ) {
        // The string is encoded with the charset named in mediaType, or UTF-8 when none is given.
        val requestBody = RequestBody.create(mediaType, content);

        val requestBuilder = Request.Builder()
        for ((key, value) in headerMap) {
            requestBuilder.addHeader(key, value)
        }
        requestBuilder.url(url)
        requestBuilder.method("POST", requestBody)
        val request = requestBuilder.build()

        val loggingInterceptor = HttpLoggingInterceptor()

        BrowserConfigHelper.getInstance().dependency
        loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE

        val builder = OkHttpClient.Builder()
        builder.interceptors().add(loggingInterceptor)
        builder.interceptors().add(DomainHeaderInterceptor())
        builder.interceptors().add(ProgressInterceptor(SdkBridge()))
        builder.connectTimeout(30, TimeUnit.SECONDS)
        builder.readTimeout(30, TimeUnit.SECONDS)
        builder.writeTimeout(30, TimeUnit.SECONDS)
        builder.retryOnConnectionFailure(true)
        builder.build().newCall(request).enqueue(
            callback
        )
    }

    @JvmStatic
    fun get(
        url: String,
        headerMap: Map<String, String>,
        onSuccess: MiddleAction1<InputStream>,
        onError: MiddleAction1<Exception>
    ) {
        try {
            OkHttpUtils.get(url, headerMap, object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    onError.call(e)
                }

                override fun onResponse(call: Call, response: Response) {
                    try {
                        // isSuccessful covers status codes 200 through 299.
                        if (response.isSuccessful) {
                            // The stream is handed over unread and the response stays open here,
                            // so consuming and closing it is left to onSuccess.
                            response.body?.let { body ->
                                onSuccess.call(body.byteStream())
                            } ?: run {
                                onError.call(Exception(response.message))
                            }
                        } else {
                            // The body is not needed on failure, so it is closed first; the status
                            // message is already held in memory and can still be read.
                            response.close()
                            onError.call(Exception(response.message))
                        }
                    } catch (e: Exception) {
                        onError.call(e)
                        e.printStackTrace()
                    }
                }
            })
        } catch (e: Exception) {
            // Failures while building or enqueueing, such as a URL that Request.Builder.url cannot
            // parse, are only printed, and neither action is called.
            e.printStackTrace()
        }
    }


    @JvmStatic
    fun post(
        url: String,
        content: String,
        headerMap: Map<String, String>,
        onSuccess: MiddleAction1<InputStream>,
        onError: MiddleAction1<Exception>
    ) {
        try {
            // Same result handling as the GET overload above, applied to the POST call.
            OkHttpUtils.post(url, content, headerMap, object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    onError.call(e)
                }

                override fun onResponse(call: Call, response: Response) {
                    try {
                        if (response.isSuccessful) {
                            response.body?.let { body ->
                                onSuccess.call(body.byteStream())
                            } ?: run {
                                onError.call(Exception(response.message))
                            }
                        } else {
                            response.close()
                            onError.call(Exception(response.message))
                        }
                    } catch (e: Exception) {
                        onError.call(e)
                        e.printStackTrace()
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
