package app.callbacks3

import app.functions.SuccessCallback
import com.google.android.gms.tasks.OnSuccessListener

/**
 * [SuccessCallback]'i [OnSuccessListener]'a köprüler.
 */
class SuccessCallbackListener(callback: SuccessCallbackImpl) : OnSuccessListener<Any?> {
    val callback: SuccessCallback = callback

    /**
     * The task result is passed to the callback unchanged, null included.
     */
    override fun onSuccess(result: Any?) {
        callback.invoke(result)
    }
}
