/*
 * Mutable state for a styled view: an item list, row and column counts, palette, selection, line
 * settings and a nested ColorConfig.
 */
package app.ui.style;

import androidx.annotation.ColorInt;

import java.util.ArrayList;

public final class StyleState {
    /**
     * Final fixes only the reference; the raw list's contents can still change.
     */
    public final ArrayList items = new ArrayList<>();
    public int gravity;
    @ColorInt public int[] palette = null;
    public int columnCount = 0;
    public int selectedIndex;
    public int rowCount = 0;
    public int lineSpacing;
    public int maxLines;
    public ColorConfig config;
    public boolean enabled;
    @ColorInt public int highlightColor;
}
