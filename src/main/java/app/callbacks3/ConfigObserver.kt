/*
 * Takes a config map from an RxJava stream, records when it arrived and stores it in AppSettings
 * as Base64-encoded JSON. Errors and completion are ignored.
 */
package app.callbacks3

import android.util.Base64
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.core.Observer
import app.settings.AppSettings
import com.google.gson.Gson

class ConfigObserver : Observer<Any> {
    override fun onComplete() {}
    override fun onError(e: Throwable) {}

    override fun onNext(config: Any) {
        val adConfig = config as Map<*, *>
        PrefsStore.getInstance()
        PrefsStore.putLong(System.currentTimeMillis(), "key_get_ad_time_millis")
        // Flag 2 is Base64.NO_WRAP, so the stored string has no line breaks.
        AppSettings.instance.cipherPref = Base64.encodeToString(Gson().toJson(adConfig).toByteArray(), 2)
    }

    override fun onSubscribe(subscriber: Disposable) {
    }
}
