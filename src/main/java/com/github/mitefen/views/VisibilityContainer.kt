/*
 * Adds a visibility callback to a FrameLayout, reporting true when the container itself becomes
 * VISIBLE and false when it turns INVISIBLE or GONE.
 */
package com.github.mitefen.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.common.statistics.utils.action.Action1

class VisibilityContainer(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    var visibilityChangeListener: Action1<Boolean>? = null

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // The framework also calls this when an ancestor's visibility changes; the check skips
        // those calls, so the listener only hears about this container.
        if (changedView == this) {
            visibilityChangeListener?.call(visibility == View.VISIBLE)
        }
    }
}
