/*
 * Holds one object that each interface method casts to the type it needs and passes to a single
 * call. Which method runs decides how the object is read, so a given instance works only for the
 * method whose cast matches what was captured. Most methods ignore their own argument and use only
 * the captured object.
 */
package com.applovin.exoplayer2.a;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.webkit.WebView;

import com.applovin.exoplayer2.e.l;
import com.applovin.exoplayer2.h.s;
import com.applovin.exoplayer2.h.u;
import com.applovin.exoplayer2.l.p;
import com.rensavo.loop.maker.tap.ui.activity.lesson.views.PadButton;
import com.common.statistics.utils.action.Action0;
import com.github.dranorix.route.browser.UserWebView;
import com.github.dranorix.route.browser.UserWebViewClient;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.smaato.sdk.core.configcheck.AppConfigChecker;
import com.smaato.sdk.core.network.ConnectionStatusWatcher;
import com.smaato.sdk.core.network.NetworkStateMonitor;
import com.smaato.sdk.core.util.fi.Predicate;

public final class o000O0Oo_2
    implements p.a_2, s.a_2, Action0, UserWebViewClient.OnShouldOverrideUrlLoading, SynchronizationGuard.CriticalSection, SQLiteEventStore.OooO00o_2, OnCompleteListener, Predicate, ConnectionStatusWatcher.Callback
{
    public o000O0Oo_2(Object object)
    {
        OooO0Oo = object;
    }

    /**
     * Runs on a SQLite database that the caller supplies, with the captured event store as the
     * target.
     */
    public final Object apply(Object database)
    {
        return SQLiteEventStore.OooOoOO((SQLiteEventStore)OooO0Oo, (SQLiteDatabase)database);
    }

    /**
     * The captured object must be a PadButton; its fail callback runs with no arguments.
     */
    public final void call()
    {
        ((PadButton) OooO0Oo).invokeFailCallback();
    }

    /**
     * Each call builds a new extractor from the captured value rather than caching one.
     */
    public final s createProgressiveMediaExtractor()
    {
        return u.a_2.OooO00o((l)OooO0Oo);
    }

    /**
     * Runs as a critical section and returns whatever the event store's cleanUp returns.
     */
    public final Object execute()
    {
        return ((EventStore)OooO0Oo).cleanUp();
    }

    public final void invoke(Object listener)
    {
        a_2.OooOO0o((b.a_2)OooO0Oo, (b)listener);
    }

    /**
     * The finished task is not read; only the captured Intent is passed on.
     */
    public final void onComplete(Task task)
    {
        com.google.firebase.messaging.o0OOO0o_2.OooO00o((Intent)OooO0Oo);
    }

    /**
     * The callback carries no state, so the captured monitor is handed over to refresh itself.
     */
    public final void onConnectionStateChanged()
    {
        NetworkStateMonitor.OooO0OO((NetworkStateMonitor)OooO0Oo);
    }

    /**
     * The boolean result comes straight from the user web view's dispatch.
     */
    public final boolean shouldOverrideUrlLoading(WebView webview, String url)
    {
        return UserWebView.dispatchOverrideUrlLoading((UserWebView) OooO0Oo, webview, url);
    }

    /**
     * Each tested value must be a String, checked against the captured config checker.
     */
    public final boolean test(Object value)
    {
        return AppConfigChecker.OooO0O0((AppConfigChecker)OooO0Oo, (String)value);
    }

    public final Object OooO0Oo;
}
