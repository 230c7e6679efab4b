/* Stand-in for part of Smaato's in-app bidding (com.smaato.sdk.iahb.SmaatoSdkInAppBidding): OooO00o
   keeps the bid token it was given. */
package com.smaato.sdk.iahb;

import java.util.concurrent.atomic.AtomicReference;

public final class SmaatoSdkInAppBidding {
    private SmaatoSdkInAppBidding() {
    }

    @SuppressWarnings("unchecked")
    public static void OooO00o(AtomicReference holder, String token) {
        holder.set(token);
    }
}
