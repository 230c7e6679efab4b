/*
 * Holds three values and passes them on to one of two actions, depending on which interface is
 * called. As an activity listener, it binds an ad unit's waterfall keywords into the keywords
 * screen. As a database function, it runs an SQLiteEventStore query with two strings against the
 * database it is handed.
 */
package com.applovin.impl.mediation.debugger.ui.callbacks;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;

import com.applovin.impl.mediation.debugger.model.adunit.DebuggerAdUnitHolder;
import com.applovin.impl.mediation.debugger.ui.keywords.WaterfallKeywordsModel;
import com.applovin.impl.sdk.AppLovinSdkCore;
import com.applovin.impl.sdk.utils.lifecycle.ActivityCreatedListener;
import com.applovin.mediation.MaxDebuggerWaterfallKeywordsActivity;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

public final class WaterfallKeywordsCallback implements ActivityCreatedListener, SQLiteEventStore.Function {
    public final Object first;
    public final Object second;
    public final Object third;

    public WaterfallKeywordsCallback(Object obj, Object obj2, Object obj3) {
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // com.applovin.impl.sdk.utils.lifecycle.ActivityCreatedListener
    public final void onActivityCreated(Activity activity) {
        // The activity must be a MaxDebuggerWaterfallKeywordsActivity, and the fields must be the
        // holder, keywords model and SDK, in that order.
        WaterfallKeywordsActions.bindWaterfallKeywords((DebuggerAdUnitHolder) this.first, (WaterfallKeywordsModel) this.second, (AppLovinSdkCore) this.third, (MaxDebuggerWaterfallKeywordsActivity) activity);
    }

    @Override // com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore.Function
    public final Object apply(Object obj) {
        // Here first is the event store and second and third the two strings, passed in the same
        // order along with the open database.
        return SQLiteEventStore.executeInDatabase((SQLiteEventStore) this.first, (String) this.second, (String) this.third, (SQLiteDatabase) obj);
    }
}
