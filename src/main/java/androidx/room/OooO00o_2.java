package androidx.room;

import com.common.statistics.utils.L;

import crypto.StringDecoder;

/**
 * The app's own outlined log step that the shrinker placed in this package (not Room's): the ad
 * units call it when an event reaches a destroyed activity.
 */
public final class OooO00o_2 {
    private OooO00o_2() {
    }

    public static void OooO0O0(long messageId, String activityName) {
        L.log(StringDecoder.decode(messageId) + activityName);
    }
}
