/*
 * Called when the shared player finishes preparing. It replaces any running progress thread with a
 * new one, seeks to the requested position, starts playback and installs a
 * PlaybackCompleteListener that carries the caller's action.
 */
package media.player;

import android.media.MediaPlayer;

import com.common.statistics.utils.action.Action0;

public final class PreparedListener implements MediaPlayer.OnPreparedListener
{
    public final int                   seekPosition;
    public final Action0               action;
    public final MediaPlayerController player;

    public PreparedListener(MediaPlayerController player, int seekPosition, Action0 action)
    {
        this.player       = player;
        this.seekPosition = seekPosition;
        this.action       = action;
    }

    @Override
    public final void onPrepared(MediaPlayer mp)
    {
        Action0 action = this.action;
        MediaPlayerController master = this.player;

        // Interrupting the old thread first leaves only one thread sending ticks after repeated
        // play calls.
        if (master.progressThread != null)
        {
            master.progressThread.interrupt();
            master.progressThread = null;
        }
        master.progressThread = new ProgressThread(master);
        master.progressThread.start();
        mp.seekTo(seekPosition);

        try
        {
            // Start and listener setup act on the static instance; if either throws, the error is
            // printed.
            MediaPlayerController.instance.start();
            MediaPlayerController.instance.setOnCompletionListener(new PlaybackCompleteListener(master, action));
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

}
