package com.applovin.exoplayer2.d;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.rensavo.loop.maker.tap.R;
import com.rensavo.loop.maker.tap.greendao.Song;
import com.rensavo.loop.maker.tap.ui.dialog.GetSongDialog;

/** Opens the get-song dialog for a song (kind 1), with the page it was opened from. */
public final class OooOOO_2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public OooOOO_2(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void run() {
        FragmentActivity activity = (FragmentActivity) first;
        Intent intent = new Intent(activity, GetSongDialog.class);
        // The same extras GetSongDialog.initData reads.
        intent.putExtra("key_song", (Song) second);
        intent.putExtra("key_page", (String) third);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.activity_enter_up, R.anim.activity_stay);
    }
}
