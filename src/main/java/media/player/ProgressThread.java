/*
 * Background loop that wakes every 300 ms and posts message 1 to the controller's handler unless
 * playback is paused. It ends when interrupted, because sleep then throws, or once the shared
 * instance is null.
 */
package media.player;

public
final class ProgressThread extends Thread
{
    public final MediaPlayerController master;

    public ProgressThread(MediaPlayerController master)
    {
        this.master = master;
    }

    @Override
    public final void run()
    {
        try
        {
            while (MediaPlayerController.instance != null)
            {
                sleep(300);
                if (!master.paused)
                {
                    master.progressHandler.sendEmptyMessage(1);
                }
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
