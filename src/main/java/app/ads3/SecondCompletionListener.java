/*
 * Completion callback for a second-list preview that frees the finished player and returns the
 * play button to its idle picture.
 */
package app.ads3;

import android.media.MediaPlayer;

import com.rensavo.loop.maker.tap.view.BtnPlayView;

public final class SecondCompletionListener implements MediaPlayer.OnCompletionListener {
   public final BtnPlayView playView;

   public SecondCompletionListener(BtnPlayView playView) {
      this.playView = playView;
   }

   @Override
   public final void onCompletion(MediaPlayer mp) {
      BtnPlayView view = playView;
      // Exceptions from stop or release are only printed, so the button is reset regardless. The
      // player reference is cleared only when a player was passed in.
      if (mp != null) {
         try {
            mp.stop();
            mp.release();
         } catch (Exception e) {
            e.printStackTrace();
         }
         view.setPlayer(null);
      }
      view.setPlaying(false);
      view.stop();
      view.showPicture();
   }
}
