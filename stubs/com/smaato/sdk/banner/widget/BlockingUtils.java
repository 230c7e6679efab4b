/* Stand-in for Smaato's banner blocking helper (com.smaato.sdk.banner.widget.BlockingUtils): the
   body that fills a value for a thread waiting on the latch. */
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.core.util.fi.NullableSupplier;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public final class BlockingUtils {
    private BlockingUtils() {
    }

    @SuppressWarnings("unchecked")
    public static void OooO00o(AtomicReference reference, NullableSupplier supplier, CountDownLatch latch) {
        try {
            reference.set(supplier.get());
        } finally {
            latch.countDown();
        }
    }
}
