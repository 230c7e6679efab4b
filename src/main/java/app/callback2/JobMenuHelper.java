/*
 * Pass-through setters: one marks a job as needing a battery that is not low, and the other sets a
 * menu item's alphabetic and numeric shortcuts with modifier keys.
 */
package app.callback2;

import android.app.job.JobInfo;
import android.view.MenuItem;

public final class JobMenuHelper {
    public static void setBatteryNotLowRequired(JobInfo.Builder b, boolean r) {
        b.setRequiresBatteryNotLow(r);
    }

    public static void setShortcutChars(MenuItem item, char alphaChar, char numericChar,
                                         int alphaModifiers, int numericModifiers) {
        item.setShortcut(alphaChar, numericChar, alphaModifiers, numericModifiers);
    }
}
