/*
 * Launches BeatActivity from the application context when run as an Action0, and passes bundle
 * conversion to az. Its companion holds small string and arithmetic helpers that share no state
 * with the launch.
 */
package app.callback2

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.applovin.exoplayer2.az
import com.applovin.exoplayer2.g_2
import com.applovin.impl.sdk.y
import com.rensavo.loop.maker.tap.App
import com.rensavo.loop.maker.tap.ui.activity.more.news.BeatActivity
import com.common.statistics.utils.action.Action0

class BeatActivityAction : Action0, g_2.a_2 {

    override fun call() {
        val statId = App.SystemEventReceiver.NONE_CODE
        val intent = Intent(App.getAppContext(), BeatActivity::class.java)
        // The value is Intent.FLAG_ACTIVITY_NEW_TASK, which Android requires when an activity is
        // started from a non-activity context such as the application context.
        intent.flags = 268435456
        App.getAppContext().startActivity(intent)
    }

    /**
     * Creates a [g_2] from the given bundle.
     */
    override fun fromBundle(bundle: Bundle?): g_2 {
        return az.OooO0O0(bundle)
    }

    companion object {
        fun lengthDiff(oldValue: String, text: String?, i: Int): Int {
            // Only oldValue's length and i decide the result: for "hello" with i = 2 it is 3, and
            // it goes negative when i is larger than the length.
            return oldValue.length - i
        }

        fun concatUri(appTag: String, uri: Uri?): String {
            return StringBuilder(appTag)
                .append(uri).toString()
        }

        fun appendIntAndString(sb: StringBuilder, i: Int, errorMessageToUser: String?): String {
            return sb.append(i).append(errorMessageToUser).toString()
        }
        fun concatThree(first: String, second: String?, third: String?): StringBuilder {
            return StringBuilder(first).append(second).append(third)
        }

        fun logConcat(first: String, second: String?, third: String?, logger: y, key: String?) {
            logger.b(key, StringBuilder(first).append(second).append(third).toString())
        }
    }
}
