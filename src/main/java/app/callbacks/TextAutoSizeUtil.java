/*
 * Turns on uniform auto-sizing for a TextView, choosing among the given preset sizes, which are
 * read as pixels.
 */
package app.callbacks;

import android.util.TypedValue;
import android.widget.TextView;

public final class TextAutoSizeUtil {
    public static void applyAutoSizePresets(TextView tv, int[] presetSizes) {
        tv.setAutoSizeTextTypeUniformWithPresetSizes(presetSizes, TypedValue.COMPLEX_UNIT_PX);
    }
}
