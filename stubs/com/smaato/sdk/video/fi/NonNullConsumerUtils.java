/* Stand-in for Smaato's video consumer helpers (com.smaato.sdk.video.fi.NonNullConsumerUtils):
   OooO00o hands the value to first, then to second. */
package com.smaato.sdk.video.fi;

public final class NonNullConsumerUtils {
    private NonNullConsumerUtils() {
    }

    @SuppressWarnings("unchecked")
    public static void OooO00o(NonNullConsumer first, NonNullConsumer second, Object value) {
        first.accept(value);
        second.accept(value);
    }
}
