/*
 * Runs one of six two-argument actions chosen by type. It can report a failed download in
 * GetSongDialog, store a view's height on DiscoveryFragment, render and place a Mobfox web banner,
 * or pass both arguments to static methods of Firebase and Smaato classes. Each branch casts
 * firstArg and secondArg to the classes it expects, so mismatched arguments throw
 * ClassCastException.
 */
package com.rensavo.loop.maker.tap.ui.dialog

import com.rensavo.loop.maker.tap.R
import app.ads5.AdUtils
import app.rewarded.overlay.AdConfigHolder
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.rensavo.loop.maker.tap.ui.fragment.discovery.DiscoveryFragment
import com.github.mitefen.banner.BannerMobfoxWeb
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.components.ComponentRuntime
import com.google.firebase.inject.Provider
import com.google.firebase.messaging.FirebaseMessaging
import com.smaato.sdk.core.appbgdetection.AppBackgroundAwareHandler
import crypto.StringDecoder

// Runs one of several UI and ad callbacks with two arguments, chosen by type.
class AdUiRunnable(val type: Int, val firstArg: Any, val secondArg: Any) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                val dialog = firstArg as GetSongDialog
                val loadingDialog = secondArg as LoadingDialog
                // The loading dialog is always dismissed first. The hint and loading views swap
                // only when both exist, but the failure toast is shown in every case.
                loadingDialog.dismissSafely()
                if (dialog.downloadHint != null && dialog.loadingView != null) {
                    dialog.downloadHint!!.visibility = View.VISIBLE
                    dialog.loadingView!!.visibility = View.GONE
                }
                Toast.makeText(
                    dialog,
                    dialog.resources.getString(R.string.download_failed),
                    Toast.LENGTH_SHORT
                ).show()
            }
            1 -> {
                val fragment = firstArg as DiscoveryFragment
                val view = secondArg as View
                // Stores the view's current height in selectedIndex. A view that has not been laid
                // out yet reports 0.
                fragment.selectedIndex = view.height
            }
            2 -> {
                val task = firstArg as BannerMobfoxWeb
                val adm = secondArg as String
                StringDecoder.decode(-150797358237949L)
                val adConfig = AdConfigHolder.AppServicesHolder.getInstance().adHandle
                // If either the activity or the banner is destroyed, the banner is torn down
                // through onDestroy and nothing is loaded or placed.
                if (task.activity.isDestroyed || task.isDestroy) {
                    task.onDestroy()
                    StringDecoder.decode(-150883257583869L)
                    val adConfig = AdConfigHolder.AppServicesHolder.getInstance().adHandle
                } else {
                    if (task.webView != null) {
                        // The web view loads a decoded prefix joined to the adm markup. This is
                        // skipped when webView is null.
                        task.webView!!.loadUrl(StringDecoder.decode(-150956272027901L) + adm)
                    }
                    // viewGroup stays null when parentLayout or its parent is missing. Otherwise
                    // parentLayout is first detached from its old parent.
                    var viewGroup: ViewGroup? = null
                    if (task.parentLayout != null) {
                        if (task.parentLayout!!.parent != null) {
                            viewGroup = task.parentLayout!!.parent as ViewGroup
                            if (viewGroup != null) {
                                viewGroup.removeView(task.parentLayout)
                            }
                        }
                    }
                    // If there was no old parent, or it is no longer attached to a window, the
                    // layout is wrapped by addBannerMargin, sized and handed to the listener.
                    // Otherwise parentLayout goes back into the same parent; since it was removed
                    // and re-added, it now sits last among its siblings.
                    if (viewGroup == null || !viewGroup.isAttachedToWindow()) {
                        val decorView = task.addBannerMargin(task.parentLayout)
                        // The height is 70 dp for a banner and 270 dp otherwise, converted to
                        // pixels for this activity by AdUtils.dpToPx.
                        val height = if (task.isBanner()) AdUtils.dpToPx(task.activity, 70) else AdUtils.dpToPx(task.activity, 270)
                        var decorParams = decorView.layoutParams
                        // Only when decorView has no layout params are new MATCH_PARENT-width
                        // params created. Existing params keep their width, and only their height
                        // is overwritten.
                        if (decorParams == null) {
                            decorParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
                        }
                        decorParams.height = height
                        decorView.setLayoutParams(decorParams)
                        // The listener receives the margin-wrapped decorView, not parentLayout
                        // itself.
                        task.request.dispatchListener?.onAdViewReady(task, decorView)
                    } else {
                        viewGroup.addView(task.parentLayout)
                    }
                }
            }
            // Codes 3, 4 and any other value pass both cast arguments to static methods of the
            // Firebase or Smaato class named in the branch.
            3 -> ComponentRuntime.OooO0OO(
                firstArg as com.google.firebase.components.Oooo0_2,
                secondArg as Provider<*>
            )
            4 -> FirebaseMessaging.OooO0oo(
                firstArg as FirebaseMessaging,
                secondArg as TaskCompletionSource<*>
            )
            else -> AppBackgroundAwareHandler.OooO0O0(
                firstArg as AppBackgroundAwareHandler,
                secondArg as Runnable
            )
        }
    }

}
