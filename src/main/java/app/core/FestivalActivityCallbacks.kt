/*
 * Shows festival promotions to non-VIP users from activity lifecycle callbacks. When an activity
 * whose class name contains a set fragment is created, it may schedule a dialog-festival runnable
 * after 1000 ms. If the active festival still has main-to-sub shows left, it also raises that
 * festival's shown count, saves the count map as JSON through PrefsManager and schedules
 * FestivalActionRunnable after 1200 ms. When such an activity resumes, it hides festivalView for
 * VIP users, or inflates a floating festival icon into the content view, picking a Lottie
 * animation or a Glide image by the picture's file ending. All delayed work is posted to
 * mainHandler, which is bound to the main looper.
 */
package app.core

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.analytics.CochavaEventLogger
import app.callback.LessonClickListener
import app.callbacks2.FestivalActionRunnable
import app.crypto.SubscribeRouter
import app.festival.AppConfig2
import app.festival.FestivalClickListener3
import app.festival.FestivalUtils
import app.festival.PrefsManager
import app.log2.LocaleHelper
import app.log2.MainClickListener
import com.airbnb.lottie.LottieAnimationView
import app.jvm.internal.OooOOO0_2
import com.rensavo.loop.maker.tap.App
import com.rensavo.loop.maker.tap.R
import com.bumptech.glide.Glide
import com.github.dranorix.api.MiddleObserver
import com.google.gson.Gson

class FestivalActivityCallbacks : Application.ActivityLifecycleCallbacks {
    val mainHandler = Handler(Looper.getMainLooper())

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // VIP users get no festival prompts or count changes when an activity is created.
        if (App.isVipStatus()) {
            return
        }

        // The class-name check decides whether this activity may show festival prompts at all.
        if (!activity.javaClass.name.contains(SubscribeRouter.decodeValue(-5559807713454L))
            && activity.javaClass != null
        ) {
            return
        }

        // A non-null active festival starts prefetching of festival data before the dialog and
        // main-to-sub checks run.
        val matchedFestival = FestivalUtils.getActiveFestival()
        if (matchedFestival != null) {
            MiddleObserver.prefetchFestivals()
        }
        // The dialog festival is scheduled apart from the main-to-sub decision, 1000 ms after
        // creation.
        val dFestival = FestivalUtils.getDialogFestival()

        val delay1 = 1000L
        if (dFestival != null) {
            mainHandler.postDelayed(OooOOO0_2(2, activity, dFestival), delay1)
        }

        LocaleHelper.refresh()
        val checkedFestival = FestivalUtils.getActiveFestival()
        // Each rejecting branch yields false: no active festival, a VIP flag set in the meantime,
        // a main-to-sub switch of 0, or a user-type mismatch. For example, with switch 1, limit 3
        // and two earlier shows, 2 < 3 gives true. After this show the count becomes 3, so the
        // next creation gives false.
        val shouldShow = if (checkedFestival == null) {
            LocaleHelper.refresh()
            false
        } else if (App.isVipStatus()) {
            LocaleHelper.refresh()
            false
        } else if (checkedFestival.festivalMainToSubSwitch == 0) {
            LocaleHelper.refresh()
            false
        } else if (!FestivalUtils.matchesUserType(checkedFestival)) {
            LocaleHelper.refresh()
            false
        } else {
            // Shown counts are keyed by festivalId, and a missing entry counts as zero.
            val shownCount = FestivalUtils.getShownCounts().get(checkedFestival.festivalId) ?: 0
            LocaleHelper.refresh()
            if (shownCount < checkedFestival.festivalMainToSubLimit) {
                true
            } else {
                LocaleHelper.refresh()
                false
            }
        }

        if (shouldShow) {
            val counts = FestivalUtils.getShownCounts()
            // The count is raised for matchedFestival, which was read from getActiveFestival
            // earlier in this method, not for checkedFestival.
            val count = (counts[matchedFestival!!.festivalId] ?: 0) + 1
            counts[matchedFestival.festivalId] = count

            // If saving fails, the error is only printed and the runnable is still scheduled, so
            // the show goes ahead even when the new count is not stored.
            try {
                val json = Gson().toJson(counts)
                PrefsManager.getInstance(); PrefsManager.putString(SubscribeRouter.decodeValue(-16872751571118L), json)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

            // Both runnables go on the same handler, so when both are posted the 1000 ms dialog
            // runnable runs before this 1200 ms one.
            val mainDelay = 1200L
            mainHandler.postDelayed(
                FestivalActionRunnable(1, activity, matchedFestival),
                mainDelay
            )
        }
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityDestroyed(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    /**
     * This runs on every return to the activity, so the icon branch checks for an existing
     * festivalView to avoid adding the icon twice.
     */
    override fun onActivityResumed(activity: Activity) {
        // When the AppConfig2 flag is off, nothing is shown or hidden, and the isVipStatus result
        // is discarded.
        if (!AppConfig2.instance.value.enabled) {
            App.isVipStatus()
            return
        }

        // This is the same class-name filter used at creation, with its own fragment value.
        if (!activity.javaClass.getName().contains(SubscribeRouter.decodeValue(-5980714508462L))
            && activity.javaClass != null
        ) {
            App.isVipStatus()
            return
        }

        // For a VIP user, an icon added earlier is hidden, not removed, and any exception from the
        // lookup is printed and ignored.
        if (App.isVipStatus()) {
            try {
                val iconView = activity.window.decorView.findViewById<View?>(R.id.festivalView)
                iconView?.visibility = View.GONE
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            val iconFestival = FestivalUtils.getIconFestival()
            // The icon is added only if an icon festival exists, its icon switch is nonzero and
            // the window has no festivalView yet.
            if (iconFestival != null && activity.window.decorView.findViewById<View?>(R.id.festivalView) == null
                && iconFestival.festivalIconSwitch != 0
            ) {
                BrowserConfigHelper.getInstance().getLocaleInfo()
                CochavaEventLogger.logEvent(SubscribeRouter.decodeValue(-6036549083310L))

                val layout = activity.window.decorView
                    .findViewById<ViewGroup>(android.R.id.content)

                // Inflating against the content layout with attachToRoot false gives the root
                // layout params from that parent. addView then places it above the existing
                // content.
                val tmpView = LayoutInflater.from(activity).inflate(R.layout.dialog_festival, layout, false)
                layout.addView(tmpView)

                // The close button gets a LessonClickListener that holds the inflated view and
                // mode 3.
                tmpView.findViewById<View>(com.smaato.sdk.R.id.btnClose)
                    .setOnClickListener(LessonClickListener(tmpView, 3))

                val tmpVG = tmpView.findViewById<View?>(R.id.festivalContainer)
                val container = tmpVG as ViewGroup
                // The icon festival is read again. If it is null by now, the inflated container is
                // left as it is.
                val festivalIconData = FestivalUtils.getIconFestival()
                if (festivalIconData != null) {
                    container.removeAllViews()

                    // With attachToRoot true, the call returns the container itself, so the
                    // lookups below search the whole container.
                    val iconLayout =
                        LayoutInflater.from(activity).inflate(R.layout.layout_festival, container, true)

                    val tvView = iconLayout.findViewById<View?>(R.id.tvFestival)
                    val tvView2 = tvView as ImageView?

                    val lav = iconLayout.findViewById<View?>(R.id.lavIcon)
                    val lottie = lav as LottieAnimationView?

                    container.visibility = View.VISIBLE
                    // The container's own click is cleared, so only the image view and the
                    // animation view react to taps.
                    container.setOnClickListener(null)
                    // The !! assumes layout_festival holds both tvFestival and lavIcon; if either
                    // is missing, an exception is thrown here.
                    tvView2!!.setOnClickListener(
                        FestivalClickListener3(
                            activity,
                            festivalIconData
                        )
                    )
                    lottie!!.setOnClickListener(MainClickListener(2, activity, festivalIconData))

                    // Two file endings select Lottie playback. Any other picture goes to the
                    // ImageView, where a third ending is loaded as a GIF through Glide's asGif and
                    // the rest as plain images.
                    if (festivalIconData.festivalIconPic.endsWith(SubscribeRouter.decodeValue(-15764650008750L)) ||
                        festivalIconData.festivalIconPic.endsWith(SubscribeRouter.decodeValue(-15786124845230L))
                    ) {
                        tvView2.visibility = View.GONE
                        lottie.visibility = View.VISIBLE
                        FestivalUtils.loadAnimation(activity, lottie, festivalIconData.festivalIconPic)
                    } else {
                        tvView2.visibility = View.VISIBLE
                        lottie.visibility = View.GONE
                        if (festivalIconData.festivalIconPic.endsWith(SubscribeRouter.decodeValue(-15811894649006L))) {
                            Glide.with(activity).asGif()
                                .load(festivalIconData.festivalIconPic)
                                .into(tvView2)
                        } else {
                            Glide.with(activity)
                                .load(festivalIconData.festivalIconPic)
                                .into(tvView2)
                        }
                    }
                }
            }
        }

        // The result is unused, and the method returns either way.
        if (App.isVipStatus()) {
            return
        }
    }
}
