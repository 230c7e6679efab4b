/*
 * Toggles the audio preview for one song card in SongPickerDialog. A tap while the card is playing
 * resets the button. A tap while the card is idle stops any other preview, stores this button in
 * the dialog, builds a new MediaPlayer for the song's audio URL and prepares it asynchronously.
 * PlayerPreparedListener starts the audio once it is ready, and PlayCompletionListener, with type
 * 0, releases the player and resets the button when the audio ends.
 */
package com.rensavo.loop.maker.tap.ui.dialog;

import android.media.MediaPlayer;
import android.view.View;

import app.analytics.CochavaEventLogger;
import app.analytics.ObfuscatedKeys;

import com.rensavo.loop.maker.tap.greendao.Song;
import com.rensavo.loop.maker.tap.view.BtnPlayView;

import java.io.IOException;

public final class SongPlayClickListener implements View.OnClickListener {

    public final SongPickerDialog dialog;
    public final BtnPlayView playView;
    public final Song song;

    public SongPlayClickListener(SongPickerDialog dialog, BtnPlayView playView, Song song) {
        this.dialog = dialog;
        this.playView = playView;
        this.song = song;
    }

    @Override
    public void onClick(View v) {
        SongPickerDialog d = dialog;

        // This branch resets only the button; the dialog's mediaPlayer field keeps its player
        // until the next stopPlayback.
        if (playView.isPlaying()) {
            playView.setPlaying(false);
            playView.stop();
            playView.showPicture();
            playView.setPlayer(null);
        } else if (!playView.isReadying()) {
            d.stopPlayback();

            String audioUrl = song.getAudioUrl();

            CochavaEventLogger.logEvent(ObfuscatedKeys.keySeven);

            // The button is stored before the player is built, so a later stopPlayback can reset
            // it even while the player is still preparing.
            d.currentPlayView = playView;

            playView.showProgress();
            d.mediaPlayer = new MediaPlayer();
            d.mediaPlayer.reset();
            try {
                d.mediaPlayer.setDataSource(audioUrl);
                d.mediaPlayer.setOnPreparedListener(new PlayerPreparedListener(d, playView));
                d.mediaPlayer.setOnCompletionListener(new PlayCompletionListener(playView, 0));
                playView.showProgress();
                // prepareAsync returns at once; the button keeps its progress display until
                // PlayerPreparedListener starts the player.
                d.mediaPlayer.prepareAsync();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
