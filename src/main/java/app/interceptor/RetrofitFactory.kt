/*
 * Builds a Retrofit instance over a new OkHttp client whose interceptors add logging, domain
 * headers and progress reporting, with timeouts scaled from one value. Each call makes a new
 * client; RxJava3 calls subscribe on the io scheduler and bodies are converted with Gson.
 */
package app.interceptor

import app.core.BrowserConfigHelper
import app.callback.SdkBridge
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object RetrofitFactory {
    /** The system property that, when set, gives the base URL of every service (the stand-in server on this machine). */
    const val SERVER_URL_PROPERTY = "loopmaker.server.url"

    @JvmStatic
    fun createService(timeout: Int, baseUrl: String?): Retrofit {
        val loggingInterceptor = HttpLoggingInterceptor()
        BrowserConfigHelper.getInstance().getApp()
        // The logging interceptor stays in the chain but logs nothing at this level.
        loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
        // Interceptors run in the order added; a timeout of 10 gives a 10 s connect timeout and a
        // 20 s ping interval and read timeout.
        val builder = OkHttpClient.Builder()
            //注意顺序,作为1
            .addInterceptor(loggingInterceptor)
            //注意顺序，作为2
            .addInterceptor(DomainHeaderInterceptor())
            .addInterceptor(ProgressInterceptor(SdkBridge()))
            .retryOnConnectionFailure(true)
            .connectTimeout(timeout.toLong(), TimeUnit.SECONDS)
            .pingInterval(timeout * 2.toLong(), TimeUnit.SECONDS)
            .readTimeout(timeout * 2.toLong(), TimeUnit.SECONDS)
        // The system property, when set, takes precedence over the baseUrl argument.
        return Retrofit.Builder()
            .client(builder.build())
            .baseUrl(System.getProperty(SERVER_URL_PROPERTY) ?: baseUrl)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}
