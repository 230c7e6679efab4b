/*
 * Holds four constructor values and passes them with the listener to one static call.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.l.p;

public final class o00oO0o_2 implements p.a_2
{
    /**
     * op is the last constructor parameter, but it is passed to the call right after the event
     * argument.
     */
    public o00oO0o_2(b.a_2 eventtime, an.e eOld, an.e eNew, int op) {
        OooO0Oo = eventtime;
        OooO0o0 = op;
        OooO0o = eOld;
        OooO0oO = eNew;
    }

    public final void invoke(Object listener)
    {
        // The two an.e values are passed in constructor order, eOld before eNew.
        a_2.OoooOoo(OooO0Oo, OooO0o0, OooO0o, OooO0oO, (b)listener);
    }

    public final int OooO0o0;
    public final an.e OooO0o;
    public final an.e OooO0oO;

    public final b.a_2 OooO0Oo;
}
