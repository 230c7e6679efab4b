/*
 * Defers one of two static calls until run, casting its two stored Objects. Kind 0 calls o3.a with
 * WindowInsets and a Context. Any other kind calls SimpleHttpClient.OooO00o with a client and a
 * String array.
 */
package app.callback3;

import android.content.Context;
import android.view.WindowInsets;

import com.inmobi.media.o3;
import com.smaato.sdk.core.network.simplehttp.SimpleHttpClient;

public final class WindowInsetsRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public WindowInsetsRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: o3.a((WindowInsets) first, (Context) second); break;
            default: SimpleHttpClient.OooO00o((SimpleHttpClient) first, (String[]) second); break;
        }
    }
}
