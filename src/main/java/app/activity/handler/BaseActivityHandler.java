package app.activity.handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.rensavo.loop.maker.tap.ui.common.BaseActivity;

/**
 * Handler bound to a BaseActivity; it ignores all messages.
 */
public final class BaseActivityHandler extends Handler {
    public final BaseActivity activity;

    /**
     * Runs on the given looper. Messages are dropped, but Runnables posted here still run.
     */
    public BaseActivityHandler(BaseActivity activity, Looper mainLooper) {
        super(mainLooper);
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message m) {
        // No messages are handled.
    }
}
