package app.festival

import app.crypto.SubscribeRouter
import app.log2.LocaleHelper
import ads.loader.LoadListener
import java.io.File

class FileLoadCallback(url: String?) : LoadListener<File?> {


    /**
     * Success and failure both end in LocaleHelper.refresh(), so a failed download still triggers
     * a refresh.
     */
    override fun onLoaded(file: File?) {
        SubscribeRouter.decodeValue(-3240525373614L)
        LocaleHelper.refresh()
    }

    override fun onFailed() {
        SubscribeRouter.decodeValue(-3210460602542L)
        LocaleHelper.refresh()
    }
}
