/*
 * Captures one String at construction and applies it to the accepted object: selector 0 pairs it
 * with a TextView through SmaatoSdkBrowserActivity, and any other value passes it with a
 * BiConsumer to MraidJsMethods.
 */
package com.smaato.sdk.core.browser;

import android.widget.TextView;

import com.smaato.sdk.core.util.fi.BiConsumer;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.bridge.MraidJsMethods;

public final class Oooo0_2 implements Consumer {
    // Selects which action accept() runs.
    public final int OooO00o;
    public final String OooO0O0;

    public Oooo0_2(String str, int i) {
        this.OooO00o = i;
        this.OooO0O0 = str;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.OooO00o;
        String str = this.OooO0O0;
        switch (i) {
            case 0:
                SmaatoSdkBrowserActivity.OooOO0((TextView) obj, str);
                return;
            default:
                // The argument order flips here, with the stored String first and the accepted
                // object second.
                MraidJsMethods.OooO0OO(str, (BiConsumer) obj);
                return;
        }
    }
}
