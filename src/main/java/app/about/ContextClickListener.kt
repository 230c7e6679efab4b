/*
 * Routes one click to one of five screens or dialogs, chosen by the variant number given at
 * construction. Each branch casts the target to the type it expects, so a mismatched target and
 * variant throws ClassCastException on click. Variant 0 checks a consent config before opening the
 * privacy screen, 1 stops the pads and then either asks for storage permission, starts the record
 * guide or ends recording, 2 dismisses a rate dialog, 3 forwards a give-up to a rewarded-close
 * dialog, and any other value opens a support page. Nothing is kept between clicks beyond the two
 * constructor values.
 */
package app.about

import android.Manifest
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.analytics.CochavaEventLogger
import app.analytics.ObfuscatedKeys
import app.config.Config
import app.consent.ConsentManager
import app.json.JsonArrayValue
import app.json.JsonObjectValue
import app.log4.ConsentSection
import com.rensavo.loop.maker.tap.ui.activity.more.about.AboutPrivacyActivity
import com.rensavo.loop.maker.tap.ui.activity.more.about.MenuAboutActivity
import com.rensavo.loop.maker.tap.ui.activity.pad.PadActivity
import com.rensavo.loop.maker.tap.view.RateV3Dialog
import com.github.mitefen.custom.rewarded.CloseRewardedDialog
import com.github.dranorix.activity.FestivalActivity
import org.json.JSONArray
import org.json.JSONObject

/**
 * target only needs the common supertype View.OnCreateContextMenuListener; its real class must
 * match variant.
 */
class ContextClickListener(
    val target: View.OnCreateContextMenuListener,
    val variant: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (variant) {
            0 -> {
                val activity = target as MenuAboutActivity
                val mark = MenuAboutActivity.DEFAULT_FLAG
                // Config lookup while the consent SDK is not started: a warning is logged and an empty config is used.
                ConsentManager.getInstance()
                // The logger read and the config build both happen while holding
                // ConsentManager.lock.
                val lock = ConsentManager.lock
                val logger: ConsentSection
                val config: Config
                synchronized(lock) {
                    logger = ConsentManager.consentLogger
                    logger.logger.log(logger.name, logger.section, 5, "getConfig failed, SDK not started")
                    config = Config(JsonArrayValue(JSONArray()), JsonObjectValue(JSONObject()))
                }
                // The privacy screen opens only if this config is ready and a second lookup
                // reports CCPA mode; both lookups build Config from an empty JSON array and an
                // empty object, so the result rests on how Config treats empty input.
                if (config.isReady) {
                    ConsentManager.getInstance()
                    val privacyConfig: Config
                    synchronized(lock) {
                        // Reuses the logger captured in the first synchronized block instead of
                        // reading it again.
                        logger.logger.log(logger.name, logger.section, 5, "getConfig failed, SDK not started")
                        privacyConfig = Config(JsonArrayValue(JSONArray()), JsonObjectValue(JSONObject()))
                    }
                    if (privacyConfig.hasCcpaMode()) {
                        activity.startActivity(Intent(activity, AboutPrivacyActivity::class.java))
                    }
                }
            }

            1 -> {
                val activity = target as PadActivity
                val sentinel = PadActivity.ZERO_VALUE
                // Pads are stopped before the permission and recording checks, so playback halts
                // whichever branch follows.
                activity.stopAllPads()
                CochavaEventLogger.logEvent(ObfuscatedKeys.keyFourteen)
                // The permission check applies only on API 30 and below; for example, on API 33
                // without the permission the click goes straight to the recording branches. When
                // it applies, request code 1001 is sent and this click neither starts nor stops
                // recording.
                if (ContextCompat.checkSelfPermission(
                        activity.application,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) != android.content.pm.PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT <= 30
                ) {
                    androidx.core.app.ActivityCompat.requestPermissions(
                        activity,
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        1001
                    )
                } else if (!activity.recordUtil.recording) {
                    CochavaEventLogger.logEventWithTwoParams(
                        "normal_page",
                        "pad_page",
                        "record",
                        "interaction",
                        "click"
                    )
                    // Not recording yet: the interaction is logged, then the guide view is shown
                    // and the record animation played.
                    activity.guideView.setVisibility(View.VISIBLE)
                    activity.recordAnimation.playAnimation()
                } else {
                    // Already recording, so this click ends the recording.
                    activity.finishRecording(true)
                }
            }

            2 -> {
                val dialog = target as RateV3Dialog
                val mark = RateV3Dialog.INITIAL_STATE
                dialog.dismiss()
            }

            3 -> {
                val dialog = target as CloseRewardedDialog
                val mark = CloseRewardedDialog.DEFAULT_STATE
                // config!! throws if the dialog has no config; a null onGiveUp makes the click do
                // nothing.
                dialog.config!!.onGiveUp?.call(dialog)
            }

            else -> {
                // Every variant other than 0 to 3 lands here, negative values included.
                val fragment = target as FestivalActivity
                fragment.openUrl("https://support.example/subscriptions/")
            }
        }
    }
}
