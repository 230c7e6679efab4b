/*
 * Activity shown as a full-screen transparent dialog that shares or saves an audio recording whose
 * path, title and mode arrive as intent extras. In the default mode, share sends the file through
 * a FileProvider URI with ACTION_SEND. In mode 1 it opens the system document picker, and
 * onActivityResult then copies the file to the chosen URI with every 16-bit sample after the
 * 44-byte header scaled by 0.65 through scaleSamples. writeScaledCopy makes the same scaled copy
 * to a local File. release, run from onDestroy, destroys the rewarded ad helper and interrupts the
 * worker thread.
 */
package com.rensavo.loop.maker.tap.ui.fragment.music

import app.analytics.CochavaEventLogger
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.core.content.FileProvider
import com.rensavo.loop.maker.tap.ui.common.BaseActivity
import com.github.mitefen.rewarded.BaseRewardedAdUtils
import com.smaato.sdk.R
import app.about.MixedClickListener
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import app.callback.ActivityClickRouter
import app.callback.ContextClickListener

class ShareVideoDialog : BaseActivity() {

    /**
     * Plain filesystem path from the KEY_SHARE_PATH extra; when it is null or empty, share does
     * nothing in either mode.
     */
    @JvmField var sharePath: String? = null
    lateinit var btnClose: View
    lateinit var btnSaveVideo: View
    lateinit var btnShare: View

    /**
     * release interrupts this thread if it is still running and clears isWorking.
     */
    @JvmField var workThread: Thread? = null
    @JvmField var isWorking = false

    @JvmField var rewardedAdUtils: BaseRewardedAdUtils? = null
    @JvmField var isSave = false
    @JvmField var isShowAd = false

    /**
     * Picks the share branch: MODE_DEFAULT sends the file, 1 saves it through the document picker,
     * and any other value does nothing.
     */
    @JvmField var mode: Int = MODE_DEFAULT
    @JvmField var shareTitle: String? = null

    fun share() {
        if (mode == MODE_DEFAULT) {
            try {
                if (!TextUtils.isEmpty(sharePath)) {
                    // The string is used directly as a File path, so it must be an absolute path
                    // under a location the FileProvider authority exposes; otherwise getUriForFile
                    // throws and the outer catch only logs it.
                    val path = Uri.parse(sharePath).toString()
                    val file = File(path)
                    
                    val uri = FileProvider.getUriForFile(
                        this,
                        "com.rensavo.loop.maker.tap.fileprovider",
                        file
                    )
                    
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.type = "audio/*"
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
                    
                    try {
                        // Without an app that handles ACTION_SEND, startActivity would throw, so
                        // the share is skipped instead.
                        if (shareIntent.resolveActivity(packageManager) != null) {
                            startActivity(shareIntent)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (mode == 1) {
            // Let the user pick where to save the recording
            if (!TextUtils.isEmpty(sharePath) && File(sharePath).exists()) {
                // The picker suggests the recording title as the file name, and its result comes
                // back to onActivityResult under request code 8226.
                val fileName = shareTitle
                
                val intent = Intent(Intent.ACTION_CREATE_DOCUMENT)
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                intent.type = "audio/x-wav"
                intent.putExtra(Intent.EXTRA_TITLE, fileName)
                startActivityForResult(intent, 8226)
            }
        }
    }
    
    fun release() {
        rewardedAdUtils?.onDestroy()
        
        workThread?.let {
            // Only a live thread is interrupted and dropped; a reference to a finished thread
            // stays set.
            if (it.isAlive) {
                it.interrupt()
                workThread = null
            }
        }
        isWorking = false
    }
    
    /**
     * Scales the little-endian 16-bit samples of data[from until count] by 0.65 in place, each
     * truncated toward zero: 1000 becomes 650 and -1000 becomes -650.
     */
    fun scaleSamples(data: ByteArray, from: Int, count: Int) {
        var i = from
        // count is an end index, not a length; the i + 1 check stops before a trailing odd byte,
        // which stays unscaled, and a from past count scales nothing.
        while (i + 1 < count) {
            // Rebuilds the signed sample: the high byte keeps its sign through toInt, and the low
            // byte is masked to 0..255, so bytes 0xE8, 0x03 give 232 + 768 = 1000.
            val sample = ((data[i + 1].toInt() shl 8) or (data[i].toInt() and 0xff)).toShort()
            // Scaling by 0.65 always fits in 16 bits, so the two stored bytes reproduce the result
            // exactly: -1000 becomes -650, stored as 0x76, 0xFD.
            val scaled = (sample * 0.65).toInt()
            data[i] = scaled.toByte()
            data[i + 1] = (scaled shr 8).toByte()
            i += 2
        }
    }

    /**
     * Copies the shared file to [out], scaling every 16-bit sample after the 44-byte WAV header by
     * 0.65.
     */
    fun writeScaledCopy(out : File) {
        // A null path or missing source returns before out is opened, so no destination file is
        // created.
        if (sharePath == null) return
        val filePath = sharePath
        try {
            val file = File(filePath)
            if (!file.exists()) {
                return
            }
            val inputStream: InputStream = FileInputStream(file)
            val outputStream: OutputStream? = FileOutputStream(out)

            val data = ByteArray(4096)

            var count: Int
            var first = true
            // Each buffer is scaled from its own start, so samples stay aligned only while every
            // read returns an even count, and the header skip covers the first read alone.
            while ((inputStream.read(data).also { count = it }) != -1) {
                if (first) {
                    first = false
                    // Skip header
                    scaleSamples(data, 44, count)
                }
                else {
                    scaleSamples(data, 0, count)
                }
                // 写入文件
                outputStream!!.write(data, 0, count)
            }
            outputStream!!.flush()
            inputStream.close()
            outputStream.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_share_video
    }

    override fun initViews() {
        btnClose = findViewById(R.id.btnClose)!!
        btnSaveVideo = findViewById(R.id.btnSaveVideo)!!
        btnShare = findViewById(R.id.btnShare)!!
        // Handle sharePath, shareTitle and mode
        sharePath = intent.getStringExtra("KEY_SHARE_PATH")
        shareTitle = intent.getStringExtra("KEY_RECORD_NAME")
        mode = intent.getIntExtra("KEY_PAGE", MODE_DEFAULT)
        // Bind click events
        btnClose.setOnClickListener(ContextClickListener(this, 3))
        btnSaveVideo.setOnClickListener(MixedClickListener(this, 2))
        btnShare.setOnClickListener(ActivityClickRouter(this, 3))
        // Logs a display event each time the views are set up.
        CochavaEventLogger.logEventWithTwoParams("normal_page", "records_quality_choice_pop",
            "page", "interaction", "display")
        // Configure dialog style
        val window = window
        // The window is stretched to the whole screen with a transparent background, so only the
        // layout's own content is visible.
        val params = window.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.MATCH_PARENT
        window.attributes = params
        window.setBackgroundDrawableResource(android.R.color.transparent)
    }

    override fun initData() {
    }

    override fun onDestroy() {
        super.onDestroy()
        release()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result from the save picker started by share is handled; a cancelled
        // pick leaves the activity open.
        if (resultCode == RESULT_OK && requestCode == 8226) { // CREATE_DOCUMENT request code
            data!!.data?.let { uri ->
                if (sharePath != null) {
                    val sourceFile = File(sharePath)
                    if (sourceFile.exists()) {
                        try {
                            val inputStream: InputStream = sourceFile.inputStream()
                            val outputStream: OutputStream? = contentResolver.openOutputStream(uri)
                            val data = ByteArray(4096)
                            var count: Int
                            var first = true
                            // Same scaled copy as writeScaledCopy, but written to the picked
                            // document through the ContentResolver.
                            while (inputStream.read(data).also { count = it } != -1) {
                                if (first) {
                                    first = false
                                    // Skip header
                                    scaleSamples(data, 44, count)
                                } else {
                                    scaleSamples(data, 0, count)
                                }
                                outputStream!!.write(data, 0, count)
                            }
                            outputStream!!.flush()
                            inputStream.close()
                            outputStream.close()
                            Toast.makeText(this@ShareVideoDialog, "Save success!", Toast.LENGTH_SHORT).show()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            Toast.makeText(this@ShareVideoDialog, "Save failed!", Toast.LENGTH_SHORT).show()
                        }
                        // The activity closes after either toast, but stays open when the source
                        // file no longer exists.
                        finish()
                    }
                }
            }
        }
    }

    companion object {
        const val MODE_DEFAULT = 0
    }
}
