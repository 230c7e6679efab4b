/*
 * Runs on the main looper and turns each tick from ProgressThread into progress callbacks. It
 * reads position and duration from the shared player and stores them on the controller. Then it
 * calls every Action3 with the current record, the position and the duration.
 */
package media.player;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.common.statistics.utils.action.Action3;

import java.util.ArrayList;

public
final class ProgressHandler extends Handler
{
    public final MediaPlayerController controller;

    public ProgressHandler(MediaPlayerController player, Looper looper)
    {
        super(looper);
        controller = player;
    }

    @Override
    public final void handleMessage(@NonNull Message msg)
    {
        super.handleMessage(msg);
        // progress tick posted by ProgressThread
        if (msg.what == 1)
        {
            // Both values are in milliseconds. The current record is null after stopAndClear, and
            // callbacks receive it as it is.
            int          position = MediaPlayerController.instance.getCurrentPosition();
            MediaPlayerController controller = this.controller;

            controller.position = position;
            controller.duration = MediaPlayerController.instance.getDuration();

            ArrayList progressCallbacks = controller.progressCallbacks;
            if (progressCallbacks != null && !progressCallbacks.isEmpty())
            {
                for (Action3 callback : (ArrayList<Action3>) progressCallbacks)
                {
                    callback.call(controller.currentRecord, controller.position, controller.duration);
                }
            }
        }
    }
}
