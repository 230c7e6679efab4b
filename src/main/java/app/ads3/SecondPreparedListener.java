package app.ads3;

import android.media.MediaPlayer;

import com.rensavo.loop.maker.tap.App;
import com.rensavo.loop.maker.tap.ui.fragment.discovery.adapter.SecondAdapter;
import com.rensavo.loop.maker.tap.view.BtnPlayView;

/**
 * Starts the prepared player once asynchronous preparation ends, then passes the button and
 * player to the main thread for updating.
 */
public final class SecondPreparedListener implements MediaPlayer.OnPreparedListener {
   public final SecondAdapter adapter;
   public final BtnPlayView playView;

   public SecondPreparedListener(SecondAdapter adapter, BtnPlayView playView) {
      this.adapter = adapter;
      this.playView = playView;
   }

   @Override
   public final void onPrepared(MediaPlayer mp) {
      mp.start();
      App.runOnMainThread(new com.applovin.exoplayer2.m.OooO0o_2(3, playView, mp));
   }
}
