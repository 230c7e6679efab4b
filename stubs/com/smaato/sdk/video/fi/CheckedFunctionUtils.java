/* Stand-in for Smaato's video function helpers (com.smaato.sdk.video.fi.CheckedFunctionUtils):
   OooO00o applies first, then second; OooO0O0 applies second, then first. */
package com.smaato.sdk.video.fi;

public final class CheckedFunctionUtils {
    private CheckedFunctionUtils() {
    }

    @SuppressWarnings("unchecked")
    public static Object OooO00o(CheckedFunction first, CheckedFunction second, Object value) {
        return second.apply(first.apply(value));
    }

    @SuppressWarnings("unchecked")
    public static Object OooO0O0(CheckedFunction first, CheckedFunction second, Object value) {
        return first.apply(second.apply(value));
    }
}
