/*
 * An OnTouchListener that shrinks the view to 95% on press and restores full scale on release or
 * cancel. On release it performs the click itself, but only if the finger is still inside the
 * view. It returns true for every event, so the view's own touch handling never runs.
 */
package com.rensavo.loop.maker.tap.view;

import android.view.MotionEvent;
import android.view.View;

/**
 * 手指按下和抬起的放大缩小动画
 */
public final class TouchScaleListener implements View.OnTouchListener {

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //及时响应点击, duration=50
                v.animate().scaleX(0.95f).scaleY(0.95f).setDuration(50);
                v.setPressed(true);
                break;
            case MotionEvent.ACTION_UP:
                v.animate().scaleX(1.0f).scaleY(1.0f);
                // MOVE clears the pressed state once the finger leaves the view, so a release
                // outside the view does not click.
                if (v.isPressed()) {
                    v.performClick();
                    v.setPressed(false);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                //及时响应取消
                v.setPressed(false);
                v.animate().scaleX(1.0f).scaleY(1.0f);
                break;
            case MotionEvent.ACTION_MOVE:
                //判断是否在view内
                float x = event.getX();
                float y = event.getY();
                // The bounds check is strict, so a touch exactly on the 0 edge counts as outside.
                boolean turned = x > 0 && x < v.getWidth() && y > 0 && y < v.getHeight();
                if (v.isPressed() != turned) {
                    v.setPressed(turned);
                }
                break;
            default:
                break;
        }
        // Consuming ACTION_DOWN is required to receive the MOVE and UP events that follow.
        return true;
    }
}
