/*
 * Handles a tap on a recording's share button: VIP users get a system share sheet for the audio
 * file, others are sent to the share dialog screen, and the popup closes either way.
 */
package app.musicpage

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import app.analytics.CochavaEventLogger
import com.rensavo.loop.maker.tap.App
import com.rensavo.loop.maker.tap.ui.fragment.music.ShareVideoDialog
import java.io.File

public class ShareClickListener(@JvmField val dialog: RecordPopup, activity: FragmentActivity) : View.OnClickListener {
	@JvmField
	val activity: Activity
	
	init {
		this.activity = activity
	}
	
	override fun onClick(v: View) {
		val dialog: RecordPopup = this.dialog
		val activity: Activity = this.activity
		if (App.isVipStatus()) {
			try {
				if (!TextUtils.isEmpty(dialog.record.recordUrl)) {
					val fileUri: Uri = Uri.parse(dialog.record.recordUrl)
					val typeUri: String = fileUri.toString()
					// The recorded URL string is treated as a file path and must lie under a
					// folder the FileProvider exposes, or getUriForFile throws and the outer catch
					// only prints it.
					val musicURI: Uri = FileProvider.getUriForFile(activity,
							"com.rensavo.loop.maker.tap.fileprovider", File(typeUri))
					val intent: Intent = Intent(Intent.ACTION_SEND)
					intent.setType("audio/*")
					intent.putExtra(Intent.EXTRA_STREAM, musicURI)
					try {
						// The share intent starts only when some app can handle it; the analytics
						// event is logged regardless.
						if (intent.resolveActivity(activity.getPackageManager()) != null) {
							activity.startActivity(intent)
						}
					} catch (ex: Exception) {
						ex.printStackTrace()
					}
					CochavaEventLogger.logEventWithTwoParams("normal_page", "my_music", "share", "interaction", "click")
				}
			} catch (e: Exception) {
				e.printStackTrace()
			}
		} else {
			// A null URL or name is passed on as is.
			val video: String? = dialog.record.recordUrl
			val songName: String? = dialog.record.recordName
			val intent: Intent = Intent(activity, ShareVideoDialog::class.java)
			intent.putExtra("KEY_SHARE_PATH", video)
			intent.putExtra("KEY_RECORD_NAME", songName)
			intent.putExtra("KEY_PAGE", 0)
			activity.startActivity(intent)
		}
		dialog.dismiss()
	}
}
