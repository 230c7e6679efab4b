/*
 * Handles a click by branching on the variant number and casting the untyped target to the class
 * that branch needs. Variant 0 opens the privacy screen, 1 stops and forgets every playing pad and
 * dims the pad view, 2 dismisses the rate dialog, 3 hands the click to the ad view's mute handler,
 * and 4 forwards a keep choice to the rewarded-close dialog. Any other value logs analytics and
 * starts a subscription purchase for the plan selected on the festival screen. The analytics
 * strings and purchase type in that last branch come from SubscribeRouter.decodeValue with fixed
 * numeric arguments.
 */
package app.about

import android.content.Intent
import android.text.TextUtils
import android.view.View
import app.analytics.CochavaEventLogger
import app.analytics.ObfuscatedKeys
import app.crypto.SubscribeRouter
import com.rensavo.loop.maker.tap.ui.activity.more.about.MenuAboutActivity
import com.rensavo.loop.maker.tap.ui.activity.more.about.PrivacyActivity
import com.rensavo.loop.maker.tap.ui.activity.pad.PadActivity
import com.rensavo.loop.maker.tap.view.RateV3Dialog
import com.common.statistics.utils.CustomAdMediaView
import com.github.mitefen.custom.rewarded.CloseRewardedDialog
import com.github.dranorix.activity.FestivalActivity

/**
 * target is typed Any, so nothing checks at construction that it matches variant; a wrong pairing
 * fails at the cast when the view is clicked.
 */
class DispatchClickListener(val target: Any, val variant: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (variant) {
            0 -> {
                val activity = target as MenuAboutActivity
                val mark = MenuAboutActivity.DEFAULT_FLAG
                try {
                    val intent = Intent(activity, PrivacyActivity::class.java)
                    // SINGLE_TOP with CLEAR_TOP reuses a PrivacyActivity already in the task and
                    // closes the activities above it, instead of stacking a second copy.
                    intent.setFlags(
                        Intent.FLAG_ACTIVITY_SINGLE_TOP or
                            Intent.FLAG_ACTIVITY_CLEAR_TOP
                    )
                    activity.startActivity(intent)
                } catch (e: Exception) {
                    // A failure to start the screen is printed and swallowed, so the click then
                    // does nothing visible.
                    e.printStackTrace()
                }
            }

            1 -> {
                val activity = target as PadActivity
                val sentinel = PadActivity.ZERO_VALUE
                CochavaEventLogger.logEvent(ObfuscatedKeys.keyThirteen)
                // Both maps may hold null values, hence the safe calls; every button is stopped
                // before the maps are cleared, so none keeps playing after it leaves tracking.
                activity.activeButtons.values.forEach { button -> button?.stopPlay() }
                activity.pageButtons.values.forEach { button -> button?.stopPlay() }
                activity.activeButtons.clear()
                activity.pageButtons.clear()
                // This branch sets the dimmed alpha of 0.4 and does not restore it.
                activity.dimView.alpha = 0.4f
            }

            2 -> {
                val dialog = target as RateV3Dialog
                val mark = RateV3Dialog.INITIAL_STATE
                dialog.dismiss()
            }

            // Passes the clicked view v through, which may be null.
            3 -> CustomAdMediaView.onMuteClick(target as CustomAdMediaView, v)
            4 -> {
                val dialog = target as CloseRewardedDialog
                val mark = CloseRewardedDialog.DEFAULT_STATE
                // Mirrors the give-up branch of ContextClickListener but calls onKeep; config!!
                // throws when config is missing, and a null onKeep makes the click a no-op.
                dialog.config!!.onKeep?.call(dialog)
            }

            else -> {
                val fragment = target as FestivalActivity
                // Page type, page name, event type and action are decoded here; festivalKey goes
                // in as the third parameter of the event.
                val pageType = SubscribeRouter.decodeValue(-7853320249518L)
                val pageName = SubscribeRouter.decodeValue(-7917744758958L)
                val festivalKey = fragment.festivalKey
                val eventType = SubscribeRouter.decodeValue(-7956399464622L)
                val eventAction = SubscribeRouter.decodeValue(-8007939072174L)
                CochavaEventLogger.logEventWithTwoParams(pageType, pageName, festivalKey, eventType, eventAction)
                CochavaEventLogger.logEvent(SubscribeRouter.decodeValue(-8033708875950L))
                // selectedPlan 0 uses festivalWeekId, 1 uses festivalMonthId, and every other
                // value, negatives included, uses festivalYearId.
                when (fragment.selectedPlan) {
                    0 -> {
                        // A null or empty product id skips the purchase with no feedback, although
                        // both analytics events above were already logged.
                        if (!TextUtils.isEmpty(fragment.festival.festivalWeekId)) {
                            // The three purchase calls differ only in product id and decoded type
                            // argument; screen, key and both listeners are the same.
                            fragment.festivalRepository.purchaseSubscription(
                                fragment,
                                fragment.festival.festivalWeekId,
                                SubscribeRouter.decodeValue(-8102428352686L),
                                fragment.festivalKey,
                                fragment.purchaseListener,
                                fragment.restoreListener
                            )
                        }
                    }

                    1 -> {
                        if (!TextUtils.isEmpty(fragment.festival.festivalMonthId)) {
                            fragment.festivalRepository.purchaseSubscription(
                                fragment,
                                fragment.festival.festivalMonthId,
                                SubscribeRouter.decodeValue(-8141083058350L),
                                fragment.festivalKey,
                                fragment.purchaseListener,
                                fragment.restoreListener
                            )
                        }
                    }

                    else -> {
                        if (!TextUtils.isEmpty(fragment.festival.festivalYearId)) {
                            fragment.festivalRepository.purchaseSubscription(
                                fragment,
                                fragment.festival.festivalYearId,
                                SubscribeRouter.decodeValue(-8179737764014L),
                                fragment.festivalKey,
                                fragment.purchaseListener,
                                fragment.restoreListener
                            )
                        }
                    }
                }
            }
        }
    }
}
