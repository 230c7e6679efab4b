/*
 * Opens the ad's url on click: a non-empty url is parsed into an Intent with a decoded action and
 * started from the fuse's activity, with launch exceptions printed rather than thrown.
 */
package app.ads.nativead

import ads.crypto.StringDecoder2
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import com.github.mitefen.nativead.NativeMobileFuse

class NativeAdClickListener(val url: String, val fuse: NativeMobileFuse) :
    View.OnClickListener {

    override fun onClick(view: View) {
        if (!TextUtils.isEmpty(url)) {
            val uri = Uri.parse(url)
            val intent = Intent(StringDecoder2.decode(-40622857160957L), uri)
            try {
                fuse.activity.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
