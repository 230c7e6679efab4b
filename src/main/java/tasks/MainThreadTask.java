package tasks;

import android.media.MediaPlayer;

import com.rensavo.loop.maker.tap.view.BtnPlayView;

/** The play button's progress tick (kind 2), run on the main thread while it plays. */
public final class MainThreadTask implements Runnable {
    public final Object target;
    public final int kind;

    public MainThreadTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        BtnPlayView view = (BtnPlayView) target;
        MediaPlayer player = view.player;
        // A released or not yet started player shows no progress; its calls throw then.
        try {
            if (view.isPlaying() && player != null && player.getDuration() > 0) {
                view.showProgressValue(player.getCurrentPosition() * 100 / player.getDuration());
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }
}
