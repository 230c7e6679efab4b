package app.callback3;

import com.inmobi.media.c4;

/**
 * A {@link Runnable} that invokes {@code c4.a(target, null, flag)}.
 */
public final class FlagRunnable implements Runnable {
    public final c4 target;
    public final boolean flag;

    public FlagRunnable(c4 target, boolean flag) {
        this.target = target;
        this.flag = flag;
    }

    @Override
    public void run() {
        // The middle argument is always null; only target and flag vary.
        c4.a(target, null, flag);
    }
}
