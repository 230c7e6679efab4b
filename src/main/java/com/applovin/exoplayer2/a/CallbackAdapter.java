/*
 * Bundles an int selector and two captured objects so that one instance can serve as a callback
 * for several unrelated interfaces. Each method casts first and second to the types its own call
 * needs and forwards them, along with the call's argument, to a static helper. Methods that switch
 * on type choose a branch, and any unmatched value falls to the default branch. A given instance
 * therefore works only through the interface whose casts match the objects it was built with; any
 * other interface fails with ClassCastException.
 */
package com.applovin.exoplayer2.a;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.l.p;
import app.update.AppUpdater;
import app.update.Callback;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.EnhancedIntentService;
import com.google.firebase.messaging.RequestDeduplicator;
import com.smaato.sdk.video.fi.CheckedFunction;
import com.smaato.sdk.video.fi.CheckedFunctionUtils;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.Creative;
import com.smaato.sdk.video.vast.parser.CompanionParser;
import com.smaato.sdk.video.vast.parser.CreativeParser;
import com.smaato.sdk.video.vast.parser.ParseResult;

import java.util.List;

public final class CallbackAdapter implements p.a_2, SQLiteEventStore.Function, OnCompleteListener, CheckedFunction, Callback, Continuation, NonNullConsumer {
    // Selects which of the bundled callbacks a switching method runs.
    public final int type;
    /**
     * Cast differently by each method, for example to a builder, a store, an updater or a service,
     * so its runtime type must match the interface the instance is used through.
     */
    public final Object first;
    public final Object second;

    public CallbackAdapter(int i10, Object obj, Object obj2) {
        this.type = i10;
        this.first = obj;
        this.second = obj2;
    }


    @Override // com.smaato.sdk.video.fi.NonNullConsumer
    public void accept(Object obj) {
        // Type 2 hands a companion builder and list to CompanionParser; every other value treats
        // the same fields as a creative builder and list for CreativeParser.
        switch (this.type) {
            case 2:
                CompanionParser.OooO0o0((Companion.Builder) this.first, (List) this.second, (ParseResult) obj);
                return;
            default:
                CreativeParser.OooO0O0((Creative.Builder) this.first, (List) this.second, (ParseResult) obj);
                return;
        }
    }

    @Override // com.smaato.sdk.video.fi.CheckedFunction
    public Object apply(Object obj) {
        // Type 2 runs an SQLiteEventStore step with the given database; any other value treats
        // both fields as CheckedFunctions and passes them with the argument to
        // CheckedFunctionUtils.
        switch (this.type) {
            case 2:
                return SQLiteEventStore.OooOOo0((SQLiteEventStore) this.first, (TransportContext) this.second, (SQLiteDatabase) obj);
            default:
                return CheckedFunctionUtils.OooO00o((CheckedFunction) this.first, (CheckedFunction) this.second, obj);
        }
    }

    @Override // app.update.Callback
    public void call(Object obj) {
        AppUpdater appUpdater = (AppUpdater) this.first;
        Context context = (Context) this.second;
        // The argument must be an Exception, or this cast throws before the failure is reported.
        Throwable exc = (Exception) obj;
        // The failure is reported to the updater first, with true, and the stack trace is printed
        // only afterwards.
        appUpdater.onDownloadFailed(context, true);
        exc.printStackTrace();
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        EnhancedIntentService.OooO00o((EnhancedIntentService) this.first, (Intent) this.second, task);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        RequestDeduplicator deduplicator = (RequestDeduplicator) this.first;
        String key = (String) this.second;
        // The key is removed while holding the deduplicator's own monitor, so the removal cannot
        // interleave with other code that locks the same object. The task is returned unchanged,
        // so the continuation passes on the original result.
        synchronized (deduplicator) {
            deduplicator.getTokenRequests.remove(key);
            return task;
        }
    }

    @Override // com.applovin.exoplayer2.l.p.a_2
    public void invoke(Object obj) {
        // Type 0 forwards a captured Exception, and every other value forwards a captured am
        // instance.
        switch (this.type) {
            case 0:
                a_2.Oooo000((b.a_2) this.first, (Exception) this.second, (b) obj);
                return;
            default:
                a_2.OooO0o((b.a_2) this.first, (am) this.second, (b) obj);
                return;
        }
    }


}
