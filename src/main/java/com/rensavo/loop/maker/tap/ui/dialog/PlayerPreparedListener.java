package com.rensavo.loop.maker.tap.ui.dialog;

import android.media.MediaPlayer;

import app.jvm.internal.OooOOO0_2;
import com.rensavo.loop.maker.tap.App;
import com.rensavo.loop.maker.tap.view.BtnPlayView;

public final class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {

    public final SongPickerDialog dialog;
    public final BtnPlayView playView;

    public PlayerPreparedListener(SongPickerDialog dialog, BtnPlayView playView) {
        this.dialog = dialog;
        this.playView = playView;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Starts the prepared player. The button update is then posted to the main thread.
        mp.start();
        App.runOnMainThread(new OooOOO0_2(1, playView, mp));
    }
}
