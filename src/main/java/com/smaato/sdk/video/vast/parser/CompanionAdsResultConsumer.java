/*
 * Forwards a ParseResult and two lists to a static helper picked by type code: 0 goes to
 * CompanionAdsParser.addCompanionAdsResult, and any other code goes to
 * InLineParser.addInLineResult. The lists are stored by reference, not copied, so any change the
 * helper makes to them is visible to the caller.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.fi.NonNullConsumer;

import java.util.List;

public final class CompanionAdsResultConsumer implements NonNullConsumer {
    // Selects which parser receives the result.
    public final int type;
    public final List list;
    public final List list2;

    public CompanionAdsResultConsumer(List list, List list2, int type) {
        this.type = type;
        this.list = list;
        this.list2 = list2;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                CompanionAdsParser.addCompanionAdsResult(this.list, this.list2, (ParseResult) obj);
                return;
            default:
                InLineParser.addInLineResult(this.list, this.list2, (ParseResult) obj);
                return;
        }
    }
}
