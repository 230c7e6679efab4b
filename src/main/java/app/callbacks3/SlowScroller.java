/*
 * A Scroller that ignores any requested duration and runs every scroll over the duration field,
 * which is 2000 ms unless changed.
 */
package app.callbacks3;

import android.content.Context;
import android.widget.Scroller;

/**
 * 慢速滚动器 - scroller control module
 * 实现慢速滚动动画效果的控制功能
 */
public final class SlowScroller extends Scroller {

    /**
     * Read on each startScroll call, so a change affects only scrolls started afterwards.
     */
    public int duration = 2000;

    /**
     * 构造函数
     */
    public SlowScroller(Context context) {
        super(context);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, duration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The caller's duration argument is shadowed by this.duration and never used.
        super.startScroll(startX, startY, dx, dy, this.duration);
    }
}
