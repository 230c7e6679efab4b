/*
 * Starts a Glide download of a URL as a file into Glide's cache without showing it, and has
 * FileLoadCallback notified when the download succeeds or fails.
 */
package app.festival

import com.rensavo.loop.maker.tap.App
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import java.io.File
import kotlin.jvm.JvmStatic

object ImageLoader {
    @JvmStatic
    fun loadImage(root: App, target: String?) {
        val request: RequestBuilder<File> = Glide.with(root)
            .downloadOnly()
        request.load(target)
        val cachedRequest: RequestBuilder<File> = request
        val callback = FileLoadCallback(target)
        // Replace any previously registered listeners with this callback
        cachedRequest.listener(callback)
        cachedRequest.preload()
    }
}
