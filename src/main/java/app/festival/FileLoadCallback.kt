/*
 * Listens for Glide file downloads and calls LocaleHelper.refresh whether the download succeeds or
 * fails. Both methods return false, so Glide still delivers the result or the failure to its
 * target as usual.
 */
package app.festival

import app.crypto.SubscribeRouter
import app.log2.LocaleHelper
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.target.Target
import java.io.File

class FileLoadCallback(url: String?) : RequestListener<File> {


    override fun onResourceReady(file: File?, model: Any?, target: Target<File>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        SubscribeRouter.decodeValue(-3240525373614L)
        LocaleHelper.refresh()
        return false
    }

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<File>?, isFirstResource: Boolean): Boolean {
        SubscribeRouter.decodeValue(-3210460602542L)
        LocaleHelper.refresh()
        return false
    }
}
