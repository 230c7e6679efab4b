/*
 * Bundles a case number and two objects and exposes them through four callback interfaces; each
 * method casts the stored objects to fixed types and forwards them to one static method. Only
 * accept branches on caseId: 3, 4 and 5 pick the icon, inline and linear parsers, and any other
 * value falls through to the wrapper parser. then and both invoke overloads ignore caseId, so an
 * instance works only through the interface its constructor arguments were shaped for, and wrong
 * types fail with ClassCastException.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.l.p;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.flow.Action0;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.InLine;
import com.smaato.sdk.video.vast.model.Linear;
import com.smaato.sdk.video.vast.model.Wrapper;
import com.smaato.sdk.video.vast.parser.IconParser;
import com.smaato.sdk.video.vast.parser.InLineParser;
import com.smaato.sdk.video.vast.parser.LinearParser;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.smaato.sdk.video.vast.parser.WrapperParser;

import java.util.Date;
import java.util.List;

public final class o00000_2 implements p.a_2, Continuation, Action0, NonNullConsumer {
    public final int OooO0Oo;
    public final Object OooO0o0;
    public final Object OooO0o;

    public o00000_2(int caseId, Object first, Object second) {
        this.OooO0Oo = caseId;
        this.OooO0o0 = first;
        this.OooO0o = second;
    }

    @Override
    public final Object then(Task task) {
        // Passes the stored handler and date, together with the finished task, to
        // ConfigFetchHandler.OooO0Oo, and returns that call's result as the continuation's result.
        return ConfigFetchHandler.OooO0Oo((ConfigFetchHandler) OooO0o0, (Date) OooO0o, task);
    }

    @Override
    public final void accept(Object obj) {
        int caseId = OooO0Oo;
        Object second = OooO0o;
        Object first = OooO0o0;
        switch (caseId) {
            case 3:
                IconParser.OooO0OO((List) first, (List) second, (ParseResult) obj);
                return;
            case 4:
                InLineParser.OooO0o((InLine.Builder) first, (List) second, (ParseResult) obj);
                return;
            case 5:
                LinearParser.OooO0O0((Linear.Builder) first, (List) second, (ParseResult) obj);
                return;
            // Any caseId not listed above, not only one reserved for it, reaches the wrapper
            // parser.
            default:
                WrapperParser.OooO0OO((Wrapper.Builder) first, (List) second, (ParseResult) obj);
                return;
        }
    }

    @Override
    public final void invoke(Object obj) {
        a_2.OooOOOo((b.a_2) OooO0o0, (an.a_2) OooO0o, (b) obj);
    }

    @Override
    public final void invoke() {
        // Unlike invoke(Object), this overload takes no input and works only from the two stored
        // objects.
        BannerViewLoader.OooOo0O((BannerViewLoader) OooO0o0, (BannerView) OooO0o);
    }
}
