/*
 * Prepared callback for the one-song list that starts the player as soon as asynchronous
 * preparation finishes.
 */
package app.ads3;

import android.media.MediaPlayer;

import com.rensavo.loop.maker.tap.App;
import com.rensavo.loop.maker.tap.ui.fragment.discovery.adapter.OneSongAdapter;
import com.rensavo.loop.maker.tap.view.BtnPlayView;
import app.background.DispatchTask;

public final class OneSongPreparedListener implements MediaPlayer.OnPreparedListener {
   public final OneSongAdapter adapter;
   public final BtnPlayView playView;

   public OneSongPreparedListener(OneSongAdapter adapter, BtnPlayView playView) {
      this.adapter = adapter;
      this.playView = playView;
   }

   @Override
   public final void onPrepared(MediaPlayer mp) {
      mp.start();
      // The button and the running player are passed, along with the value 1, to a DispatchTask
      // that runs on the main thread rather than on the callback's thread.
      App.runOnMainThread(new DispatchTask(1, playView, mp));
   }
}
