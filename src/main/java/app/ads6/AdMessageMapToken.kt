/*
 * Captures the generic type of a mutable String-to-AdMessage map so Gson can deserialize it.
 */
package app.ads6

import com.github.mitefen.beans.AdMessage
import com.google.gson.reflect.TypeToken

class AdMessageMapToken : TypeToken<MutableMap<String, AdMessage>>() {

}
