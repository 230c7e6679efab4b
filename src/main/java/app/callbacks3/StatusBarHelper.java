package app.callbacks3;

import android.app.Activity;
import android.view.WindowManager;

public final class StatusBarHelper {
    private StatusBarHelper() {
    }

    public static void setStatusBarColor(Activity activity, int color) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(color);
    }
}
