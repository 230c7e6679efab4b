/*
 * Completion handler installed once playback starts. It runs the action given to play unless the
 * controller is marked paused, and does nothing when that action is null.
 */
package media.player;

import android.media.MediaPlayer;

import com.common.statistics.utils.action.Action0;

public final class PlaybackCompleteListener implements MediaPlayer.OnCompletionListener
{
    public final MediaPlayerController player;
    public final Action0               action;

    public PlaybackCompleteListener(MediaPlayerController player, Action0 action)
    {
        this.player = player;
        this.action = action;
    }

    @Override
    public final void onCompletion(MediaPlayer mp)
    {
        if (action != null)
        {
            if (player.paused) return;
            action.call();
        }
    }
}
