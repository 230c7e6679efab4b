/*
 * Runs when a record finishes playing. It gives the record to every completion callback registered
 * on the controller, then interrupts and clears the progress thread so no more progress ticks are
 * sent.
 */
package media.player;

import android.media.MediaPlayer;

import com.rensavo.loop.maker.tap.greendao.Record;
import com.common.statistics.utils.action.Action1;

import java.util.ArrayList;

public final class CompletionListener implements MediaPlayer.OnCompletionListener
{
    public final Record                record;
    public final MediaPlayerController player;

    public CompletionListener(MediaPlayerController player, Record record)
    {
        this.player = player;
        this.record = record;
    }

    @Override
    public final void onCompletion(MediaPlayer mp)
    {
        MediaPlayerController master = this.player;

        // Callbacks run in registration order; adding or removing one from inside a callback
        // throws ConcurrentModificationException.
        ArrayList<Action1> callbacks = master.completionCallbacks;
        if (callbacks != null && !callbacks.isEmpty())
        {
            for (Action1 callback : callbacks)
            {
                callback.call(record);
            }
        }


        if (master.progressThread != null)
        {
            master.progressThread.interrupt();
            master.progressThread = null;
        }
    }
}
