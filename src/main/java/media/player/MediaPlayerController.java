/*
 * Plays Record files through a single shared MediaPlayer and reports progress and completion to
 * registered callbacks. play resets the player, sets the data source and prepares asynchronously.
 * PreparedListener then seeks, starts playback and starts a ProgressThread, which every 300 ms
 * posts a message that ProgressHandler turns into progress callbacks on the main thread. The
 * controller, the listeners, the thread and the handler all work on the static instance, the
 * progressThread field and the paused flag. So play and stopAndClear should be called on the
 * object returned by getInstance().
 */
package media.player;

import android.media.MediaPlayer;
import android.os.Looper;

import com.rensavo.loop.maker.tap.greendao.Record;
import com.common.statistics.utils.action.Action0;

import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;

public final class MediaPlayerController extends MediaPlayer
{
    public static MediaPlayerController instance;
    /**
     * These are raw lists, holding Action1 completion callbacks and Action3 progress callbacks;
     * each element is cast where the list is read.
     */
    public final  ArrayList             completionCallbacks = new ArrayList<>();
    public final  ArrayList             progressCallbacks   = new ArrayList<>();
    public        Record                currentRecord;

    /**
     * The last position and duration in milliseconds, copied from the player by ProgressHandler on
     * each tick.
     */
    public int duration;
    public int position;

    /**
     * While true, ProgressThread sends no ticks and PlaybackCompleteListener skips its action.
     */
    public boolean paused = false;

    /**
     * Swaps the byte order of a 32-bit int, so 0x11223344 becomes 0x44332211; this turns a
     * little-endian value read by DataInputStream into its real value.
     */
    public static int reverseBytes(int value)
    {
        return ((value >> 24) & 0xFF) & 0xFF | (((value >> 16) & 0xFF) & 0xFF) << 8 | (((value >> 8) & 0xFF) & 0xFF) << 16 | ((value & 0xFF) & 0xFF) << 24;
    }

    public static int readDuration(Record record)
    {
        long duration;
        try (DataInputStream stream = new DataInputStream(new FileInputStream(record.getRecordUrl())))
        {
            // 加载wav文件记录; the chunk size and byte rate are stored little-endian
            // Header order is RIFF id, chunk size, WAVE id, fmt id, fmt size, format, channels,
            // sample rate, byte rate, block align, bits, data id, data size. Only two fields are
            // kept.
            stream.readInt();
            int chunkSize = reverseBytes(stream.readInt());
            stream.readInt();
            stream.readInt();
            stream.readInt();
            stream.readShort();
            stream.readShort();
            stream.readInt();
            int byteRate = reverseBytes(stream.readInt());
            stream.readShort();
            stream.readShort();
            stream.readInt();
            stream.readInt();
            // Duration in ms is chunk size times 1000 over bytes per second: a chunk size of
            // 176436 at 176400 bytes per second gives 1000. A byte rate of 0 throws and yields -1.
            duration = chunkSize * 1000L / byteRate;
        } catch (Exception e)
        {
            e.printStackTrace();
            // Any failure, such as a missing file or a file shorter than the header, returns -1.
            return -1;
        }

        return (int) duration;
    }

    /**
     * Lazily creates the shared player, checking again under the class lock so racing callers get
     * a single object.
     */
    public static MediaPlayerController getInstance()
    {
        if (instance == null)
        {
            synchronized (MediaPlayerController.class)
            {
                if (instance == null)
                {
                    instance = new MediaPlayerController();
                }
            }
        }

        return instance;
    }

    public static void pausePlayback()
    {
        if (instance != null)
        {
            if (instance.isPlaying())
            {
                instance.pause();
            }
        }
    }

    public void stopAndClear()
    {

        // Returns early when there is nothing to stop: no progress callbacks, no progress thread
        // and nothing playing.
        if ((progressCallbacks == null || progressCallbacks.size() <= 0) && progressThread == null && (instance == null || !instance.isPlaying()))
            return;

        // Clearing drops every registered progress listener, so callers have to register theirs
        // again before the next play.
        if (progressCallbacks != null && progressCallbacks.size() > 0)
            progressCallbacks.clear();
        paused = false;
        if (progressThread != null)
        {
            progressThread.interrupt();
            progressThread = null;
        }

        if (instance != null && instance.isPlaying())
        {
            instance.stop();
            instance.reset();
        }

        currentRecord = null;
    }

    public void play(Record record, int seekPosition, Action0 action)
    {
        currentRecord = record;
        // Any current playback is stopped, then reset returns the player to its idle state, which
        // setDataSource requires.
        if (instance.isPlaying())
        {
            instance.stop();
        }

        try
        {
            instance.reset();
        } catch (Exception e)
        {
            e.printStackTrace();
        }

        try
        {
            instance.setDataSource(record.getRecordUrl());
            instance.setOnPreparedListener(new PreparedListener(this, seekPosition, action));
            // Preparation is asynchronous, so playback begins only when
            // PreparedListener.onPrepared runs. An IOException from setDataSource is printed, and
            // then nothing plays.
            instance.prepareAsync();// 缓冲
        } catch (IOException e)
        {
            e.printStackTrace();
        }

        // PreparedListener replaces this listener with a PlaybackCompleteListener once playback
        // starts.
        instance.setOnCompletionListener(new CompletionListener(this, record) /* 结束后回调 */);
    }

    public       ProgressThread  progressThread;
    /**
     * The handler is bound to the main looper, so progress callbacks run on the UI thread.
     */
    public final ProgressHandler progressHandler = new ProgressHandler(this, Looper.getMainLooper());
}
