package app.ads3;

import app.analytics.CochavaEventLogger;
import app.analytics.ObfuscatedKeys;

import android.media.MediaPlayer;
import android.view.View;

import com.rensavo.loop.maker.tap.greendao.Song;
import com.rensavo.loop.maker.tap.ui.activity.main.MainActivity;
import com.rensavo.loop.maker.tap.ui.fragment.discovery.adapter.SecondAdapter;
import com.rensavo.loop.maker.tap.view.BtnPlayView;

import java.io.IOException;

/**
 * Toggles an audio preview for one song in the second list. A click on a playing button stops it.
 * Any other click first refreshes the main activity's fragments when that activity exists, then
 * ignores the click if the button is still preparing. Otherwise it logs two click events and
 * builds a fresh player for the song's audio URL.
 */
public final class SecondPreviewClickListener implements View.OnClickListener {
   public final SecondAdapter adapter;
   public final BtnPlayView playView;
   public final Song song;

   public SecondPreviewClickListener(SecondAdapter adapter, BtnPlayView playView, Song song) {
      this.adapter = adapter;
      this.playView = playView;
      this.song = song;
   }

   @Override
   public final void onClick(View v) {
      BtnPlayView view = playView;
      // Stopping goes only through the button's own methods, so no new player is created in this
      // branch.
      if (view.isPlaying()) {
         view.setPlaying(false);
         view.stop();
         view.showPicture();
         view.setPlayer(null);
      } else {
         // Unlike the other preview handlers, the refresh runs before the preparing check, so even
         // an ignored click during preparation refreshes the fragments.
         MainActivity activity = MainActivity.currentInstance;
         if (activity != null) {
            activity.refreshFragments();
         }
         if (view.isReadying()) {
            return;
         }
         CochavaEventLogger.logEventWithTwoParams("normal_page", "home_page", "song_preview", "interaction", "click");
         CochavaEventLogger.logEventWithTwoParams("normal_page", "song_preview", song.getSongName(), "interaction", "click");
         String audioUrl = song.getAudioUrl();
         CochavaEventLogger.logEvent(ObfuscatedKeys.keyOne);
         // The adapter records the active button and holds the new player, replacing its earlier
         // reference.
         adapter.playView = view;
         view.showProgress();
         (adapter.mediaPlayer = new MediaPlayer()).reset();
         try {
            adapter.mediaPlayer.setDataSource(audioUrl);
            adapter.mediaPlayer.setOnPreparedListener(new SecondPreparedListener(adapter, view));
            adapter.mediaPlayer.setOnCompletionListener(new SecondCompletionListener(view));
            view.showProgress();
            // SecondPreparedListener starts playback once this asynchronous preparation ends, and
            // SecondCompletionListener releases the player at the end.
            adapter.mediaPlayer.prepareAsync();
         } catch (IOException e) {
            e.printStackTrace();
         }
      }
   }
}
