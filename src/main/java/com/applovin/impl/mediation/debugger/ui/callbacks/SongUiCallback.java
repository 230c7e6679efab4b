/*
 * Packs three callbacks into one class that holds two fields, and each callback casts them to its
 * own types. accept() applies a VAST InLine parse result to an InLine builder with a list. call()
 * refreshes a discovery fragment for a song on the UI thread. onActivityCreated() binds the
 * waterfalls list screen for an ad unit.
 */
package com.applovin.impl.mediation.debugger.ui.callbacks;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.applovin.exoplayer2.tasks.DiscoveryUpdateRunnable;
import com.applovin.impl.mediation.debugger.model.adunit.DebuggerAdUnitHolder;
import com.applovin.impl.sdk.AppLovinSdkCore;
import com.applovin.impl.sdk.utils.lifecycle.ActivityCreatedListener;
import com.applovin.mediation.MaxDebuggerAdUnitWaterfallsListActivity;
import com.rensavo.loop.maker.tap.greendao.Song;
import com.rensavo.loop.maker.tap.ui.fragment.discovery.DiscoveryFragment;
import com.common.statistics.utils.action.Action0;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.InLine;
import com.smaato.sdk.video.vast.parser.InLineParser;
import com.smaato.sdk.video.vast.parser.ParseResult;

import java.util.List;

public final class SongUiCallback implements ActivityCreatedListener, Action0, NonNullConsumer {
    public final Object first;
    public final Object second;

    public SongUiCallback(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    @Override // com.smaato.sdk.video.fi.NonNullConsumer
    public final void accept(Object obj) {
        InLineParser.applyInLineResult((InLine.Builder) this.first, (List) this.second, (ParseResult) obj);
    }

    @Override // com.common.statistics.utils.action.Action0
    public final void call() {
        // For this role, first must be the DiscoveryFragment and second the Song to show.
        final DiscoveryFragment discoveryFragment = (DiscoveryFragment) this.first;
        final Song song = (Song) this.second;
        int i = DiscoveryFragment.ZERO;
        // The fragment must be attached when call() runs, because getActivity() returns null
        // otherwise; runOnUiThread runs the update at once on the UI thread or posts it there from
        // another thread.
        discoveryFragment.getActivity().runOnUiThread(new DiscoveryUpdateRunnable(1, discoveryFragment, song));
    }

    @Override // com.applovin.impl.sdk.utils.lifecycle.ActivityCreatedListener
    public final void onActivityCreated(Activity activity) {
        // The created activity must be a MaxDebuggerAdUnitWaterfallsListActivity, or the cast
        // throws ClassCastException.
        AdUnitDebuggerActions.bindAdUnitWaterfalls((DebuggerAdUnitHolder) this.first, (AppLovinSdkCore) this.second, (MaxDebuggerAdUnitWaterfallsListActivity) activity);
    }
}
