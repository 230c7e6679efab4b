/*
 * Adapts a Kotlin callback to a Play services success listener, passing each successful task
 * result, which may be null, straight to the callback.
 */
package app.callbacks3

import kotlin.jvm.functions.Function1
import com.google.android.gms.tasks.OnSuccessListener

/**
 * [Function1]'i [OnSuccessListener]'a köprüler.
 */
class SuccessCallbackListener(callback: (Any?) -> Unit) : OnSuccessListener<Any?> {
    val callback: (Any?) -> Unit = callback

    override fun onSuccess(result: Any?) {
        callback.invoke(result)
    }
}
