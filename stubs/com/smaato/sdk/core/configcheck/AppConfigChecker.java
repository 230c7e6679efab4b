/* Stand-in for Smaato's manifest check (com.smaato.sdk.core.configcheck.AppConfigChecker):
   OooO00o tells whether an activity is declared, OooO0O0 whether a permission is granted. */
package com.smaato.sdk.core.configcheck;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

public class AppConfigChecker {
    private final Context context;

    public AppConfigChecker(Context context) {
        this.context = context;
    }

    public static boolean OooO00o(AppConfigChecker checker, Class activityClass) {
        try {
            checker.context.getPackageManager().getActivityInfo(new ComponentName(checker.context, activityClass), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean OooO0O0(AppConfigChecker checker, String permission) {
        return checker.context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
