/*
 * Base for tasks that have a layout resource and a call action. The context must be assigned
 * before it is used. Both lists are created on first access without synchronization, so they
 * belong to one thread.
 */
package app.base2

import android.content.Context
import androidx.annotation.LayoutRes

abstract class LayoutTask<T> {
    @LayoutRes
    abstract fun getLayoutResId(): Int
    abstract fun call()

    lateinit var context: Context

    val listeners: Lazy<ArrayList<T>> = lazy(
        mode = LazyThreadSafetyMode.NONE
    ) { ArrayList() }

    val pendingTasks: Lazy<ArrayList<Any>> = lazy(
        mode = LazyThreadSafetyMode.NONE
    ) { ArrayList() }
}
