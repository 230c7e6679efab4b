/*
 * Captures two objects and exposes them through three interfaces, each casting them to its own
 * types. It can pass a linear builder and list to LinearParser, run an Uploader step for a
 * TransportContext inside a synchronization guard's critical section, or forward a captured
 * Exception to a_2. There is no selector, so the interface it is called through alone decides how
 * the fields are read.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.l.p;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Linear;
import com.smaato.sdk.video.vast.parser.LinearParser;
import com.smaato.sdk.video.vast.parser.ParseResult;

import java.util.List;

public final class LinearParseConsumer implements p.a_2, SynchronizationGuard.CriticalSection, NonNullConsumer {
    public final Object first;
    public final Object second;

    public LinearParseConsumer(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    @Override // com.smaato.sdk.video.fi.NonNullConsumer
    public final void accept(Object obj) {
        LinearParser.OooO0oO((Linear.Builder) this.first, (List) this.second, (ParseResult) obj);
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        // The result of the Uploader call is returned from the critical section unchanged.
        return Uploader.OooO0O0((Uploader) this.first, (TransportContext) this.second);
    }

    @Override // com.applovin.exoplayer2.l.p.a_2
    public final void invoke(Object obj) {
        a_2.Oooo0oo((b.a_2) this.first, (Exception) this.second, (b) obj);
    }
}
