package com.applovin.exoplayer2;

import java.io.IOException;
import app.callbacks3.AppConfig2;

import android.database.Cursor;
import android.os.Bundle;
import android.util.JsonReader;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.rometools.rome.feed.synd.SyndFeed;
import com.rometools.rome.io.SyndFeedInput;
import com.rometools.rome.io.XmlReader;

import io.reactivex.rxjava3.core.Emitter;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.net.URL;

/**
 * Bundles several unrelated single-method callbacks in one class. Each method only casts its
 * argument and passes it to another member, so this class has no state of its own.
 */
public final class RssFeedSubscriber implements g_2.a_2, ObservableOnSubscribe, SQLiteEventStore.Function, CrashlyticsReportJsonTransform.ObjectParser, Continuation {

    @Override // com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform.ObjectParser
    public Object parse(JsonReader reader) throws IOException {
        return CrashlyticsReportJsonTransform.OooO00o(reader);
    }

    // Emits the parsed feed once, then completes the emitter.
    @Override // io.reactivex.rxjava3.core.ObservableOnSubscribe
    public void subscribe(ObservableEmitter emitter) {
        Emitter observer = emitter;
        try {
            SyndFeedInput syndFeedInput = new SyndFeedInput();
            // The feed is fetched and parsed on whatever thread subscribes. A bad URL, an I/O
            // error or a parse error all end in the catch below.
            SyndFeed feed = syndFeedInput.build(new XmlReader(new URL(AppConfig2.configValueCopy)));

            // A null feed is sent as an error, never to onNext. If the emitter can no longer
            // accept an error, the error goes to RxJavaPlugins so it is not lost.
            if (feed == null) {
                NullPointerException e = ExceptionHelper.createNullPointerException("onNext called with a null value.");
                if (!emitter.tryOnError(e)) {
                    RxJavaPlugins.onError(e);
                }
            }
            else {
                if (!emitter.isDisposed()) {
                    observer.onNext(feed);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            emitter.tryOnError(e);
        }

        // Completion is sent only while the emitter is not disposed. onComplete disposes the
        // emitter even if the observer throws, so no later signal can follow.
        if (!emitter.isDisposed()) {
            observer.onComplete();
        }
    }

    @Override // com.applovin.exoplayer2.g_2.a_2
    public g_2 fromBundle(Bundle bundle) {
        return v.OooO00o(bundle);
    }

    @Override // com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore.Function
    public Object apply(Object obj) {
        return SQLiteEventStore.OooOo0O((Cursor) obj);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        return FcmBroadcastProcessor.OooO0Oo(task);
    }
}
