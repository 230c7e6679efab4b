/*
 * Picks its behaviour from an int op set at construction and holds no other state. accept either
 * calls c() on the value (op 1) or prints its stack trace. apply either unwraps a server result
 * list (op 4) or parses a string as a static resource. fromBundle restores from a bundle through
 * one of two factories (op 2 or not). invoke and shouldRetry ignore op, so one instance can serve
 * several of these roles.
 */
package com.applovin.exoplayer2.a;

import android.os.Bundle;

import com.applovin.exoplayer2.d.g;
import com.applovin.exoplayer2.g_2;
import com.applovin.exoplayer2.h.ac;
import com.applovin.exoplayer2.l.h;
import com.applovin.exoplayer2.l.m;
import com.applovin.exoplayer2.l.p;
import com.applovin.exoplayer2.m.o;
import com.rensavo.loop.maker.tap.repository.beans.ResponseServerResultList;
import com.google.android.datatransport.cct.internal.BatchedLogRequest;
import com.google.android.datatransport.runtime.logging.Logging;
import com.google.android.datatransport.runtime.retries.RetryStrategy;
import com.smaato.sdk.video.fi.CheckedFunction;
import com.smaato.sdk.video.vast.parser.StaticResourceParser;

import java.net.URL;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Consumer;

public final class o00O0O_2 implements p.b, h, g_2.a_2, Function, Consumer, RetryStrategy, CheckedFunction
{

    public o00O0O_2(int op) {
        OooO0Oo = op;
    }

    public final void accept(Object value)
    {
        switch (OooO0Oo)
        {
        // Only op 1 treats the value as a g.a_2; any other op assumes a Throwable.
        case 1:
            ((g.a_2)value).c();
            break;

        default:
            ((Throwable)value).printStackTrace();
            break;
        
        }
    }

    public final Object apply(Object value)
    {
        switch (OooO0Oo)
        {
        case 4:
            // Code 200 yields the results list; any other code, for example 404, yields null.
            ResponseServerResultList resultList = (ResponseServerResultList)value;
            return resultList.code == 200 ? resultList.results : null;

        // Every op except 4 treats the input as a String.
        default:
            return StaticResourceParser.OooO00o((String)value);
        }
    }

    public final g_2 fromBundle(Bundle bundle)
    {
        switch (OooO0Oo)
        {
        // Op 2 restores through ac; every other op uses o.
        case 2:
            return ac.OooO00o(bundle);

        default:
            return o.OooO00o(bundle);
        }
    }

    public final void invoke(Object listener, m data)
    {
        // op is not consulted; listener and data go through unchanged.
        a_2.OooooO0((b)listener, data);
    }

    // follows a redirect by re-sending the same request to the new URL
    public final Object shouldRetry(Object request, Object response)
    {
        com.google.android.datatransport.cct.OooO00o_2.OooO00o_3 httpRequest = (com.google.android.datatransport.cct.OooO00o_2.OooO00o_3)request;
        com.google.android.datatransport.cct.OooO00o_2.OooO0O0_2 httpResponse = (com.google.android.datatransport.cct.OooO00o_2.OooO0O0_2)response;
        URL url = httpResponse.OooO0O0;
        com.google.android.datatransport.cct.OooO00o_2.OooO00o_3 redirected;
        // With no redirect URL in the response there is nothing to follow, and null is returned.
        if (url != null)
        {
            Logging.d("CctTransportBackend", "Following redirect to: %s", url);
            BatchedLogRequest body = httpRequest.OooO0O0;
            String apiKey = httpRequest.OooO0OO;
            URL redirectUrl = httpResponse.OooO0O0;
            // The new request keeps the original body and API key; only the URL changes.
            redirected = new com.google.android.datatransport.cct.OooO00o_2.OooO00o_3(redirectUrl, body, apiKey);
        } else
        {
            redirected = null;
        }
        return redirected;
    }

    /**
     * Chooses the branch in accept, apply and fromBundle.
     */
    public final int OooO0Oo;
}
