package com.rensavo.loop.maker.tap.ui.dialog;

import android.view.MotionEvent;
import android.view.View;

/**
 * 触摸事件消费者，防止事件传递到下层
 */
public final class TouchConsumer implements View.OnTouchListener {
    /**
     * 触摸事件
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        //返回true表示该触摸事件已处理，不传递到下层
        return true;
    }
}
