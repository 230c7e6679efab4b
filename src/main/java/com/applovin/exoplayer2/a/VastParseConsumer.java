/*
 * Bundles a selector and two captured objects so that one instance can parse VAST elements,
 * combine two checked functions, or forward to a_2. Each method checks type on its own: accept
 * tests for 3, invoke tests for 0, and apply ignores it. So for type 3, accept takes the InLine
 * branch while invoke takes its default branch and casts second to Exception.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.l.p;
import com.smaato.sdk.video.fi.CheckedFunction;
import com.smaato.sdk.video.fi.CheckedFunctionUtils;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.InLine;
import com.smaato.sdk.video.vast.parser.InLineParser;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.smaato.sdk.video.vast.parser.VerificationParser;

import java.util.List;

public final class VastParseConsumer implements p.a_2, CheckedFunction, NonNullConsumer {
    // Selects which of the bundled callbacks a switching method runs.
    public final int type;
    public final Object first;
    public final Object second;

    public VastParseConsumer(int i10, Object obj, Object obj2) {
        this.type = i10;
        this.first = obj;
        this.second = obj2;
    }


    @Override // com.smaato.sdk.video.fi.NonNullConsumer
    public final void accept(Object obj) {
        // Type 3 feeds an InLine builder and list to InLineParser; any other value treats both
        // fields as lists for VerificationParser.
        switch (this.type) {
            case 3:
                InLineParser.OooOO0o((InLine.Builder) this.first, (List) this.second, (ParseResult) obj);
                return;
            default:
                VerificationParser.OooO00o((List) this.first, (List) this.second, (ParseResult) obj);
                return;
        }
    }

    @Override // com.smaato.sdk.video.fi.CheckedFunction
    public final Object apply(Object obj) {
        // Applies to every type: both fields must be CheckedFunctions whenever this method is
        // called.
        return CheckedFunctionUtils.OooO0O0((CheckedFunction) this.first, (CheckedFunction) this.second, obj);
    }

    @Override // com.applovin.exoplayer2.l.p.a_2
    public final void invoke(Object obj) {
        // Type 0 forwards a captured ak instance, and every other value forwards a captured
        // Exception.
        switch (this.type) {
            case 0:
                a_2.Ooooo00((b.a_2) this.first, (ak) this.second, (b) obj);
                return;
            default:
                a_2.OooOOoo((b.a_2) this.first, (Exception) this.second, (b) obj);
                return;
        }
    }


}
