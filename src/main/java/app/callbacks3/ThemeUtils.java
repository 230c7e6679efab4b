package app.callbacks3;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/** Pad colours: a song names one colour per group of four pads; the pad views are tinted by it. */
public final class ThemeUtils {
    private ThemeUtils() {
    }

    /** A pad's index in the song: pages (offset 0 or 1) hold 24 pads each. */
    public static int padIndex(int position, int offset) {
        return position + offset * 24;
    }

    public static int getThemeColor(String color) {
        try {
            return Color.parseColor(color.startsWith("#") ? color : "#" + color);
        } catch (RuntimeException e) {
            return Color.WHITE;
        }
    }

    public static Drawable getThemeDrawable(Context context, String color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(12f * context.getResources().getDisplayMetrics().density);
        drawable.setColor(getThemeColor(color));
        return drawable;
    }

    public static Drawable getThemeIcon(Context context, String color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(getThemeColor(color));
        return drawable;
    }

    public static Drawable getThemeBackground(Context context, String color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(12f * context.getResources().getDisplayMetrics().density);
        drawable.setStroke(Math.round(2f * context.getResources().getDisplayMetrics().density), getThemeColor(color));
        drawable.setColor(Color.TRANSPARENT);
        return drawable;
    }
}
