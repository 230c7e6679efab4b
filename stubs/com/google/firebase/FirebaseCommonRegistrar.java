// Stand-in for Firebase's FirebaseCommonRegistrar: the version extractors that read this app's
// target and minimum SDK levels.
package com.google.firebase;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public final class FirebaseCommonRegistrar {
    private FirebaseCommonRegistrar() {
    }

    public static String OooO0O0(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        return info == null ? "" : String.valueOf(info.targetSdkVersion);
    }

    public static String OooO0OO(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        return info == null ? "" : String.valueOf(info.minSdkVersion);
    }
}
