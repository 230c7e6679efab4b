/*
 * Dispatches a click to one of several handlers chosen by type, casting target to the class that
 * handler expects. Handlers can open MoreActivity or NewsFeedActivity, close a name dialog or a
 * record popup, call RateV3Dialog.goToRating, finish the full-screen ad activity, or select plan 2
 * in FestivalActivity. Any type above 5 falls to the FestivalActivity branch, and a mismatched
 * target throws ClassCastException.
 */
package app.log2

import android.content.Intent
import android.view.View
import app.analytics.CochavaEventLogger
import app.musicpage.RecordPopup
import com.rensavo.loop.maker.tap.ui.activity.main.MainActivity
import com.rensavo.loop.maker.tap.ui.activity.more.MoreActivity
import com.rensavo.loop.maker.tap.ui.activity.more.news.NewsActivity
import com.rensavo.loop.maker.tap.ui.activity.more.news.NewsFeedActivity
import com.rensavo.loop.maker.tap.ui.dialog.NameEditDialog
import com.rensavo.loop.maker.tap.view.RateV3Dialog
import com.github.mitefen.ui.MobfoxFullActivity
import com.github.dranorix.activity.FestivalActivity

/**
 * Click listener shared by several views; [type] selects the handler for [target].
 */
class SecondaryClickListener(@JvmField val target: Any, @JvmField val type: Int) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                val context = target
                (context as MainActivity)
                MainActivity.currentInstance
                context.startActivity(Intent(context, MoreActivity::class.java))
                CochavaEventLogger.logEventWithTwoParams("normal_page", "home_page", "setting", "interaction", "click")
            }

            1 -> {
                val context = target
                (context as NewsActivity)
                NewsActivity.newsType

                context.startActivity(Intent(context, NewsFeedActivity::class.java))
            }
            2 -> {
                val dialog = target
                (dialog as NameEditDialog)
                NameEditDialog.DEFAULT_FLAG

                dialog.dismissIfShowing()
            }
            3 -> {
                val popup = target
                (popup as RecordPopup)
                RecordPopup.DEFAULT_MODE

                // Unlike the matching popup handler in MainClickListener2, this handler only
                // dismisses the popup and posts no event.
                popup.dismiss()
            }
            4 -> {
                RateV3Dialog.goToRating(target as RateV3Dialog)
            }
            5 -> {
                val activity = target
                (activity as MobfoxFullActivity)
                MobfoxFullActivity.currentWeb
                activity.finish()
            }
            else -> {
                val activity = target
                (activity as FestivalActivity)
                // Plan 2 is stored before bindPlanViews is called, so the views are bound after
                // the selection has changed.
                activity.selectedPlan = 2
                activity.bindPlanViews()
            }
        }
    }
}
