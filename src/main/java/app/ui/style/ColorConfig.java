/*
 * Mutable holder of drawing settings such as sizes, gravity, padding, offset, radius, alpha,
 * colors and visibility; it only carries values.
 */
package app.ui.style;

import androidx.annotation.ColorInt;

public final class ColorConfig {
    public int strokeWidth;
    public int gravity;
    public int padding;
    public int width;
    public int height;
    @ColorInt public int[] colors;
    public int offsetX;
    public int radius;
    public int alpha;
    public boolean visible;
    public boolean filled;
}
