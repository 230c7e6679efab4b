package app.ads3;

import android.media.MediaPlayer;

import com.rensavo.loop.maker.tap.App;
import com.rensavo.loop.maker.tap.ui.fragment.discovery.adapter.NewSongAdapter;
import com.rensavo.loop.maker.tap.view.BtnPlayView;

/**
 * Starts the prepared player once asynchronous preparation ends, then passes the button and
 * player to the main thread for updating.
 */
public final class NewSongPreparedListener implements MediaPlayer.OnPreparedListener {
   public final NewSongAdapter adapter;
   public final BtnPlayView playView;

   public NewSongPreparedListener(NewSongAdapter adapter, BtnPlayView playView) {
      this.adapter = adapter;
      this.playView = playView;
   }

   @Override
   public final void onPrepared(MediaPlayer mp) {
      mp.start();
      App.runOnMainThread(new com.applovin.exoplayer2.l.OooO0o_2(1, playView, mp));
   }
}
