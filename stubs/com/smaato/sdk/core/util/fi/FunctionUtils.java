/* Stand-in for Smaato's function helpers (com.smaato.sdk.core.util.fi.FunctionUtils); OooO00o is the
   consumer that does nothing with its value. */
package com.smaato.sdk.core.util.fi;

public final class FunctionUtils {
    private FunctionUtils() {
    }

    public static void OooO00o(Object value) {
    }
}
