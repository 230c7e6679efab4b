/*
 * Sends Firebase Analytics events and creates the shared FirebaseAnalytics instance the first time
 * either path needs it. Both paths keep that instance in firebaseAnalytics. The Logger path sends
 * its event with an empty bundle, and the map path copies each entry into the bundle first.
 */
package app.callbacks3

import android.content.Context
import android.os.Bundle
import ads.crypto.StringDecoder.StringTable
import com.rensavo.loop.maker.tap.App
import com.google.firebase.analytics.FirebaseAnalytics

object Analytics {
    
    class Logger {
        companion object {
            @JvmStatic
            fun logEvent(context: Context, eventName: String?, mask: Int) {
                if (firebaseAnalytics == null) {
                    firebaseAnalytics = FirebaseAnalytics.getInstance(context)
                }
                val bundle1 = Bundle()

                // Events sent this way carry an empty bundle.
                firebaseAnalytics!!.logEvent(eventName, bundle1)
            }
        }
    }

    var firebaseAnalytics: FirebaseAnalytics? = null

    @JvmStatic
    @JvmOverloads
    fun logEvent(context: Context, eventName: String?) {
        // 4092 is the mask of parameters left at their defaults
        Logger.logEvent(context, eventName, 4092)
    }

        @JvmStatic
        fun logEvent(eventName: String, params: HashMap<String, String>) {
            StringTable.decode(-57535959329701L)

            // The application instance supplies the context, so App must be set up before this is
            // called.
            val context = App.instance

            if (firebaseAnalytics == null) {
                firebaseAnalytics = FirebaseAnalytics.getInstance(context);
            }
            
            val eventParams = Bundle()
            // Each entry becomes a string parameter under its own key.
            for ((key, value) in params) {
                eventParams.putString(key, value)
            }
            
            firebaseAnalytics!!.logEvent(eventName, eventParams)
    }
}
