/* Stand-in for Smaato's mediated presenter builder (com.smaato.sdk.core.csm.CsmAdPresenterBuilderImpl):
   OooO00o drops one key from the extras handed to the network. */
package com.smaato.sdk.core.csm;

import java.util.Map;

public final class CsmAdPresenterBuilderImpl {
    private CsmAdPresenterBuilderImpl() {
    }

    public static void OooO00o(String key, Map extras) {
        extras.remove(key);
    }
}
