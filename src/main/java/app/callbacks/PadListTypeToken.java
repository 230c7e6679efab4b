/*
 * Captures the generic type List<Pad> for Gson, which needs a subclass to keep the element type at
 * runtime.
 */
package app.callbacks;

import com.rensavo.loop.maker.tap.ui.activity.lesson.bean.Pad;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class PadListTypeToken extends TypeToken<List<Pad>> {
    public PadListTypeToken() {}
}
