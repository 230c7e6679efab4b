/*
 * Captures two objects that are read in one of three ways, depending on the interface called.
 * Through accept it stores server data: it records the fetch time, serializes the received list
 * with Gson, caches the result as Base64 and applies the JSON as server config. Through call it
 * schedules song handling on the main activity's UI thread. Through invoke it forwards a callback
 * and an e instance to a_2.Oooo0o.
 */
package com.applovin.exoplayer2.a;

import android.app.Activity;
import android.content.Context;
import android.util.Base64;

import app.callbacks3.PrefsStore;
import app.remote.config.RemoteConfigManager;
import com.applovin.exoplayer2.b.CollectionUtils;
import com.applovin.exoplayer2.c.e;
import com.applovin.exoplayer2.l.p;
import com.rensavo.loop.maker.tap.greendao.Song;
import com.rensavo.loop.maker.tap.ui.activity.main.MainActivity;
import com.common.statistics.utils.SoundEffectCacheUtil;
import com.common.statistics.utils.action.Action0;
import com.google.gson.Gson;

import java.util.List;

import io.reactivex.rxjava3.functions.Consumer;

public final class SongCacheAction implements p.a_2, Action0, Consumer {
    public final Object first;
    public final Object second;

    public SongCacheAction(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        Gson gson = (Gson) this.first;
        Context context = (Context) this.second;
        List list = (List) obj;
        PrefsStore prefsStore = PrefsStore.getInstance();
        long currentTimeMillis = System.currentTimeMillis();
        prefsStore.getClass();
        // The current wall-clock time is saved under key_get_server_time_millis before any
        // serialization, so the time is recorded even if a later step throws.
        PrefsStore.putLong(currentTimeMillis, "key_get_server_time_millis");
        String json = gson.toJson(list);
        // Flag 2 is Base64.NO_WRAP, so the cached string has no line breaks. The cache receives
        // the encoded form, while the config manager receives the raw JSON.
        String encodeToString = Base64.encodeToString(json.getBytes(), 2);
        SoundEffectCacheUtil.setCache(encodeToString, context);
        RemoteConfigManager.getInstance(context).applyServerConfig(json, true);
    }

    @Override // com.common.statistics.utils.action.Action0
    public final void call() {
        MainActivity mainActivity = (MainActivity) this.first;
        Song song = (Song) this.second;
        MainActivity current = MainActivity.currentInstance;
        mainActivity.getClass();
        // The work is posted as a CollectionUtils of kind 2, bound to the activity and the song,
        // so it runs on the UI thread whichever thread calls this method.
        mainActivity.runOnUiThread(new CollectionUtils(2, mainActivity, song));
    }

    @Override // com.applovin.exoplayer2.l.p.a_2
    public final void invoke(Object obj) {
        a_2.Oooo0o((b.a_2) this.first, (e) this.second, (b) obj);
    }
}
