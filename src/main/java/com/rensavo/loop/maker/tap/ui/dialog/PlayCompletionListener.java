/*
 * Resets a play button when its media player finishes. With type 0, it stops and releases the
 * player, clears the button's player and returns the button to its picture. Any other type casts
 * the view and hands it, with the player, to h9.a.
 */
package com.rensavo.loop.maker.tap.ui.dialog;

import android.media.MediaPlayer;
import android.view.View;

import com.rensavo.loop.maker.tap.view.BtnPlayView;
import com.inmobi.media.h9;

public final class PlayCompletionListener implements MediaPlayer.OnCompletionListener {

    public final int type;
    public final View view;

    public PlayCompletionListener(View view, int type) {
        this.type = type;
        this.view = view;
    }


    @Override
    public void onCompletion(MediaPlayer mp) {
        switch (type) {
            case 0:
                BtnPlayView playView = (BtnPlayView) view;
                if (mp != null) {
                    try {
                        mp.stop();
                        mp.release();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The player reference is cleared only when a player was passed in, but the
                    // button state below is reset even when mp is null.
                    playView.setPlayer(null);
                }
                playView.setPlaying(false);
                playView.stop();
                playView.showPicture();
                break;
            default:
                h9.a((h9) view, mp);
        }
    }

}
