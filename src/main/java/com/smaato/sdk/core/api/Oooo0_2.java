/*
 * Adapts a HashMap, fixed at construction, into a Consumer of Strings: each accept() call hands
 * the map and the String to one of two static ApiRequestMapper methods.
 */
package com.smaato.sdk.core.api;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.HashMap;

public final class Oooo0_2 implements Consumer {
    // Selects which action accept() runs.
    public final int OooO00o;
    public final HashMap OooO0O0;

    public Oooo0_2(HashMap hashMap, int i) {
        this.OooO00o = i;
        this.OooO0O0 = hashMap;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.OooO00o;
        HashMap hashMap = this.OooO0O0;
        switch (i) {
            case 0:
                ApiRequestMapper.OooOo0(hashMap, (String) obj);
                return;
            // Any selector other than 0, negatives included, lands here and calls OooOo.
            default:
                ApiRequestMapper.OooOo(hashMap, (String) obj);
                return;
        }
    }
}
