package app.ads3;

import app.analytics.CochavaEventLogger;
import app.analytics.ObfuscatedKeys;

import android.media.MediaPlayer;
import android.view.View;

import com.rensavo.loop.maker.tap.greendao.Song;
import com.rensavo.loop.maker.tap.ui.activity.main.MainActivity;
import com.rensavo.loop.maker.tap.ui.fragment.discovery.adapter.OneSongAdapter;
import com.rensavo.loop.maker.tap.view.BtnPlayView;

import java.io.IOException;

/**
 * Toggles an audio preview for one song in the one-song list. A click on a playing button stops
 * it, and a click during preparation is ignored. Any other click logs two click events and builds
 * a fresh player for the song's audio URL. That player is started and released by the OneSong
 * prepared and completion listeners.
 */
public final class OneSongPreviewClickListener implements View.OnClickListener {
   public final OneSongAdapter adapter;
   public final BtnPlayView playView;
   public final Song song;

   public OneSongPreviewClickListener(OneSongAdapter adapter, BtnPlayView playView, Song song) {
      this.adapter = adapter;
      this.playView = playView;
      this.song = song;
   }

   @Override
   public final void onClick(View v) {
      BtnPlayView view = playView;
      // Stopping goes only through the button's own methods and returns at once, so no new player
      // is created.
      if (view.isPlaying()) {
         view.setPlaying(false);
         view.stop();
         view.showPicture();
         view.setPlayer(null);
         return;
      }
      // Ignoring clicks while the button prepares prevents a second player for the same button.
      if (view.isReadying()) {
         return;
      }
      CochavaEventLogger.logEventWithTwoParams("normal_page", "home_page", "song_preview", "interaction", "click");
      CochavaEventLogger.logEventWithTwoParams("normal_page", "song_preview", song.getSongName(), "interaction", "click");
      MainActivity activity = MainActivity.currentInstance;
      // Unlike the new-song handler, only the refresh depends on the activity; playback is set up
      // even when no main activity exists.
      if (activity != null) {
         activity.refreshFragments();
      }
      String audioUrl = song.getAudioUrl();
      CochavaEventLogger.logEvent(ObfuscatedKeys.keyOne);
      // The adapter records the active button and holds the new player, replacing its earlier
      // reference.
      adapter.playView = view;
      view.showProgress();
      (adapter.mediaPlayer = new MediaPlayer()).reset();
      try {
         adapter.mediaPlayer.setDataSource(audioUrl);
         adapter.mediaPlayer.setOnPreparedListener(new OneSongPreparedListener(adapter, view));
         adapter.mediaPlayer.setOnCompletionListener(new OneSongCompletionListener(view));
         view.showProgress();
         // prepareAsync returns at once, and OneSongPreparedListener starts playback when
         // preparation completes.
         adapter.mediaPlayer.prepareAsync();
      } catch (IOException e) {
         e.printStackTrace();
      }
   }
}
