package com.applovin.exoplayer2.d;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.rensavo.loop.maker.tap.greendao.Song;
import com.rensavo.loop.maker.tap.ui.dialog.GetSongDialog;

/** Navigation posted to the UI thread; kind 1 opens the get-song screen for the song and page. */
public final class GetSongNavigationRunnable implements Runnable {
    public final int kind;
    public final FragmentActivity activity;
    public final Song song;
    public final String fromPage;

    public GetSongNavigationRunnable(int kind, FragmentActivity activity, Song song, String fromPage) {
        this.kind = kind;
        this.activity = activity;
        this.song = song;
        this.fromPage = fromPage;
    }

    @Override
    public void run() {
        Intent intent = new Intent(activity, GetSongDialog.class);
        intent.putExtra("key_song", song);
        intent.putExtra("key_page", fromPage);
        activity.startActivity(intent);
    }
}
