package app.festival

import ads.cache.CacheOptions
import ads.target.LoadTarget
import com.rensavo.loop.maker.tap.App
import com.bumptech.glide.OooO0O0_2
import com.bumptech.glide.OooO_2
import java.util.ArrayList
import kotlin.jvm.JvmStatic

object ImageLoader {
    @JvmStatic
    fun loadImage(root: App, target: String?) {
        // Downloads target into the cache and reports the outcome to a FileLoadCallback.
        val request: OooO_2 = OooO0O0_2.OooO0OO(root)
            .OooO0o(root)
            .OooOO0()
        request.Oooo0 = target
        request.Oooo0o0 = true
        val cachedRequest: OooO_2 = request.OooO0o0(CacheOptions.DOWNLOAD) as OooO_2
        val callback = FileLoadCallback(target)
        // Replace any previously registered listeners with this callback
        cachedRequest.Oooo0O0 = null
        cachedRequest.Oooo0O0 = ArrayList()
        cachedRequest.Oooo0O0.add(callback)
        // The listener list is filled before the load starts, so the callback cannot miss
        // completion.
        cachedRequest.OooOo(LoadTarget(cachedRequest.OooOooo))
    }
}
