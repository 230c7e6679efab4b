/*
 * Dialog form of the same close-rewarded layout, using the CustomDialog style, stretched to full
 * width and sized to its content in height. The constructor passes the dialog itself to the click
 * listeners of both buttons and stores the DialogConfig whose onKeep and onGiveUp actions the
 * caller fills in. The context must not be null, because it is dereferenced with !! before the
 * dialog exists.
 */
package com.github.mitefen.custom.rewarded

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.WindowManager
import app.about.ContextClickListener
import app.about.DispatchClickListener
import com.common.statistics.utils.action.Action1
import org.apache.commons.R

class CloseRewardedDialog(context: Context?, c: DialogConfig?) : Dialog(
    context!!, R.style.CustomDialog
) {
    val btnKeep: View?
    val btnGiveUp: View?
    val config: DialogConfig?

    init {
        config = c
        setContentView(R.layout.dialog_close_rewarded)
        btnGiveUp = findViewById(R.id.btn_give_up)
        btnKeep = findViewById(R.id.btn_keep)
        btnKeep!!.setOnClickListener(DispatchClickListener(this, 4))
        btnGiveUp!!.setOnClickListener(ContextClickListener(this, 3))
        val window = window
        val params = window!!.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = params
    }

    /**
     * Built only from an AdPlatformRewardedActivity; both actions start null until the caller
     * assigns them.
     */
    class DialogConfig(ctx: AdPlatformRewardedActivity) {
        val context: Context = ctx
        var onGiveUp: Action1<CloseRewardedDialog?>? = null
        var onKeep: Action1<CloseRewardedDialog?>? = null
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
