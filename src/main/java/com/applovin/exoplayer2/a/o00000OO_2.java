/*
 * Adapts two stored objects to three unrelated callback interfaces, casting them to whatever types
 * each method needs and forwarding them to one helper. Only accept looks at caseId: 2 selects
 * NonNullConsumerUtils.OooO00o, and any other value selects CreativeParser.OooO0o0. call and
 * invoke ignore caseId, so the creator must supply objects of the matching types, or the casts
 * throw ClassCastException.
 */
package com.applovin.exoplayer2.a;

import android.content.Context;

import app.update.AppUpdater;
import app.update.Callback;

import com.applovin.exoplayer2.c.e;
import com.applovin.exoplayer2.l.p;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.fi.NonNullConsumerUtils;
import com.smaato.sdk.video.vast.model.Creative;
import com.smaato.sdk.video.vast.parser.CreativeParser;
import com.smaato.sdk.video.vast.parser.ParseResult;

import java.util.List;

public final class o00000OO_2 implements p.a_2, Callback, NonNullConsumer {
    public final int OooO0Oo;
    public final Object OooO0o0;
    public final Object OooO0o;

    public o00000OO_2(int caseId, Object first, Object second) {
        this.OooO0Oo = caseId;
        this.OooO0o0 = first;
        this.OooO0o = second;
    }

    @Override
    public final void call(Object obj) {
        AppUpdater appUpdater = (AppUpdater) OooO0o0;
        Context context = (Context) OooO0o;
        Exception error = (Exception) obj;
        Object lock = AppUpdater.lock;
        // Starts the update check, passing true, before printing the received error's stack trace.
        appUpdater.checkUpdate(context, true);
        error.printStackTrace();
    }

    @Override
    public final void accept(Object obj) {
        int caseId = OooO0Oo;
        Object second = OooO0o;
        Object first = OooO0o0;
        switch (caseId) {
            case 2:
                NonNullConsumerUtils.OooO00o((NonNullConsumer) first, (NonNullConsumer) second, obj);
                return;
            default:
                CreativeParser.OooO0o0((Creative.Builder) first, (List) second, (ParseResult) obj);
                return;
        }
    }

    @Override
    public final void invoke(Object obj) {
        // Forwards the stored record, the stored e value and the incoming listener to a_2.OooOoo0,
        // in that order.
        a_2.OooOoo0((b.a_2) OooO0o0, (e) OooO0o, (b) obj);
    }
}
