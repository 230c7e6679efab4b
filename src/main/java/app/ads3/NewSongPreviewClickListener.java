/*
 * Toggles an audio preview for one song in the new-song list. A click on a playing button stops
 * it, and a click while the button is preparing is ignored. Any other click logs two click events.
 * Only if the main activity exists does it create a fresh player for the song's audio URL, which
 * the prepared and completion listeners then take over.
 */
package app.ads3;

import app.analytics.CochavaEventLogger;
import app.analytics.ObfuscatedKeys;

import android.media.MediaPlayer;
import android.view.View;

import com.rensavo.loop.maker.tap.greendao.Song;
import com.rensavo.loop.maker.tap.ui.activity.main.MainActivity;
import com.rensavo.loop.maker.tap.ui.fragment.discovery.adapter.NewSongAdapter;
import com.rensavo.loop.maker.tap.view.BtnPlayView;

import java.io.IOException;

public final class NewSongPreviewClickListener implements View.OnClickListener {
   public final NewSongAdapter adapter;
   public final BtnPlayView playView;
   public final Song song;

   public NewSongPreviewClickListener(NewSongAdapter adapter, BtnPlayView playView, Song song) {
      this.adapter = adapter;
      this.playView = playView;
      this.song = song;
   }

   @Override
   public final void onClick(View v) {
      BtnPlayView view = playView;
      // This branch works only through the button's own methods and then returns, so no new player
      // is created.
      if (view.isPlaying()) {
         view.setPlaying(false);
         view.stop();
         view.showPicture();
         view.setPlayer(null);
         return;
      }
      // A button that is still preparing ignores further clicks, which keeps a second player from
      // being built for the same button.
      if (view.isReadying()) {
         return;
      }
      CochavaEventLogger.logEventWithTwoParams("normal_page", "home_page", "song_preview", "interaction", "click");
      CochavaEventLogger.logEventWithTwoParams("normal_page", "song_preview", song.getSongName(), "interaction", "click");
      MainActivity activity = MainActivity.currentInstance;
      // The preview only starts while the main activity is alive.
      if (activity != null) {
         activity.refreshFragments();
         String audioUrl = song.getAudioUrl();
         CochavaEventLogger.logEvent(ObfuscatedKeys.keyOne);
         // The adapter records the active button and owns the new player, replacing whatever
         // player reference it held before.
         adapter.playView = view;
         view.showProgress();
         (adapter.mediaPlayer = new MediaPlayer()).reset();
         try {
            adapter.mediaPlayer.setDataSource(audioUrl);
            adapter.mediaPlayer.setOnPreparedListener(new NewSongPreparedListener(adapter, view));
            adapter.mediaPlayer.setOnCompletionListener(new NewSongCompletionListener(view));
            view.showProgress();
            // Preparation runs asynchronously: NewSongPreparedListener starts playback when it
            // ends, and NewSongCompletionListener releases the player when the audio finishes.
            adapter.mediaPlayer.prepareAsync();
         } catch (IOException e) {
            e.printStackTrace();
         }
      }
   }
}
