/*
 * Shows a festival promotion as a centred, dialog-like activity. onCreate needs a ResponseFestival
 * passed as a serializable intent extra and finishes at once without one. It sizes the frame from
 * the screen width and fills the container from FestivalUtils.getDialogFestival(), which supplies
 * the picture rather than the extra, choosing Lottie or Glide by file suffix. Each display raises
 * a per-festival count kept through FestivalUtils, and the first display also logs an analytics
 * event. onResume closes the screen whenever App.isVipStatus() reports true.
 */
package com.github.dranorix.activity

import app.analytics.CochavaEventLogger
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.airbnb.lottie.LottieAnimationView
import com.rensavo.loop.maker.tap.App
import com.rensavo.loop.maker.tap.R
import com.bumptech.glide.Glide
import com.github.dranorix.beans.ResponseFestival
import app.core.BrowserConfigHelper
import decoder.StringDecoder
import app.festival.FestivalClickListener
import app.festival.FestivalClickListener2
import app.festival.FestivalUtils

class FestivalDialogActivity : AppCompatActivity() {

    var festival: ResponseFestival? = null
    var dialogFrame: FrameLayout? = null
    var dialogContainer: ViewGroup? = null
    var btnClose: View? = null

    companion object {
        init {
            StringDecoder.decodeValue(-3141741125806L)
        }
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0) // 禁用默认的 Activity 退出动画
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        setContentView(R.layout.festival_dialog_1)
        // Null when the extra is absent; the cast throws if the extra holds some other type.
        val festival = intent.getSerializableExtra(StringDecoder.decodeValue(-2604870213806L)) as ResponseFestival?
        this.festival = festival

        if (festival == null) {
            finish()
            return
        }
        dialogFrame = findViewById(R.id.dialogFrame)
        val displayMetrics = resources.displayMetrics
        val horizontalPaddingDp = 20f // 你可以换成别的值
        val paddingPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            horizontalPaddingDp,
            displayMetrics
        )

        val lp = dialogFrame?.layoutParams
        // Example: a screen 1080px wide at density 3 has 20dp = 60px of padding, so the width is
        // 960; style 1 gives a height of 720, wider than tall, and any other style gives 960 ×
        // 16/9 ≈ 1706.7, taller than wide.
        val availableWidth = displayMetrics.widthPixels - (paddingPx * 2)
        val availableHeight = if (festival.festivalDialogStyle == 1) {
            availableWidth * (3f / 4f) // 4:3 比例
        } else {
            availableWidth * (16f / 9f) // 16:9 比例
        }

        // toInt truncates, so 1706.7 becomes 1706; the !! requires the layout to contain
        // dialogFrame with layout params already set.
        lp!!.width = availableWidth.toInt()
        lp.height = availableHeight.toInt()


        dialogFrame!!.layoutParams = lp



        this.dialogContainer = findViewById<ViewGroup>(R.id.dialogContainer)
        btnClose = findViewById(R.id.btnClose)
        btnClose?.setOnClickListener { finish() }
        // The content comes from FestivalUtils.getDialogFestival(), which shadows the intent's
        // festival; when that returns null nothing is inflated.
        dialogContainer!!.let { container ->
            FestivalUtils.getDialogFestival()?.let { festival ->
                container.removeAllViews()
                // With attachToRoot true, inflate returns the container itself, so the lookups
                // below search the whole container.
                val view = LayoutInflater.from(this).inflate(R.layout.festival_dialog_3, container, true)
                val imageView = view.findViewById<ImageView>(R.id.imageView)
                val lottieAnimationView = view.findViewById<LottieAnimationView>(R.id.lottie_view)
                container.visibility = View.VISIBLE

                // Clears any listener on the container so taps act only through the image or
                // animation view.
                container.setOnClickListener(null)

                imageView.setOnClickListener(FestivalClickListener(this, festival))
                lottieAnimationView.setOnClickListener(FestivalClickListener2(this, festival))
                // endsWith is case-sensitive; the first two suffixes route the picture to Lottie,
                // and every other picture goes to the ImageView.
                if (festival.festivalDialogPic.endsWith(StringDecoder.decodeValue(-15833369485486L)) || festival.festivalDialogPic.endsWith(StringDecoder.decodeValue(-15854844321966L))) {
                    try {
                        imageView.visibility = View.GONE
                        lottieAnimationView.visibility = View.VISIBLE
                        FestivalUtils.loadAnimation(
                            this,
                            lottieAnimationView,
                            festival.festivalDialogPic
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    imageView.visibility = View.VISIBLE
                    lottieAnimationView.visibility = View.GONE
                    // This suffix is decoded as an animated GIF; any other file is loaded by
                    // Glide's default path.
                    if (festival.festivalDialogPic.endsWith(StringDecoder.decodeValue(-15880614125742L))) {
                        Glide.with(this).asGif()
                            .load(festival.festivalDialogPic)
                            .into(imageView)
                    } else {
                        Glide
                            .with(this)
                            .load(festival.festivalDialogPic)
                            .into(imageView)
                    }
                }
            }
        }







        // The window spans the screen width and wraps its height around the explicitly sized
        // frame, centred vertically.
        window.attributes = window.attributes.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
        }
        // Touches outside do not dismiss the screen; only btnClose or the VIP check in onResume
        // closes it.
        setFinishOnTouchOutside(false)

        val dialogShownCounts = FestivalUtils.getDialogShownCounts()
        // Counts are keyed by the intent festival's id. Example: an absent entry reads 0, logs the
        // event and stores 1; the next display stores 2 without logging.
        val currentTimes = (dialogShownCounts[festival.festivalId] ?: 0)
        if (currentTimes == 0) {
            BrowserConfigHelper.getInstance().requireDependency()
            CochavaEventLogger.logEvent(StringDecoder.decodeValue(-2931287728302L))
        }
        StringDecoder.decodeValue(-3008597139630L)
        dialogShownCounts[festival.festivalId] = currentTimes + 1
        FestivalUtils.saveShownCounts(dialogShownCounts)
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so the screen also closes when it comes back to the front after
        // VIP status has been granted.
        if (App.isVipStatus()) {
            finish()
        }
    }
}
