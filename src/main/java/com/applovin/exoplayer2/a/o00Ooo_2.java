/*
 * Captures an int op and two objects. accept ignores op and sends both lists with a parse result
 * to VastTreeParser. invoke uses op to choose how the second value is cast.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.c.e;
import com.applovin.exoplayer2.l.p;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.smaato.sdk.video.vast.parser.VastTreeParser;

import java.util.List;

public final class o00Ooo_2 implements p.a_2, NonNullConsumer
{

    public o00Ooo_2(int op, Object first, Object second) {
        OooO0Oo = op;
        OooO0o0 = first;
        OooO0o = second;
    }

    /**
     * Both captured values must be lists here, whatever op is.
     */
    public final void accept(Object parseResult)
    {
        VastTreeParser.OooO0O0((List)OooO0o0, (List)OooO0o, (ParseResult) (parseResult));
    }

    public final void invoke(Object listener)
    {

        int i = OooO0Oo;
        Object secondArg =  OooO0o;
        Object firstArg =  OooO0o0;

        switch (i)
        {
          // Any op other than 0 casts the second value to e.
          default:
              a_2.OooooOO((b.a_2) firstArg, (e) secondArg, (b)listener);
              break;

          // Op 0 passes the second value as a String.
          case 0:
              a_2.OooOoO((b.a_2) firstArg, (String) secondArg, (b) listener);
              break;

        }
    }

    public final int OooO0Oo;
    public final Object OooO0o0;
    public final Object OooO0o;

}
