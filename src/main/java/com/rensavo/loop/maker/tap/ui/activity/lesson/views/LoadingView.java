/*
 * Draws a pie-shaped countdown over one ValueAnimator run. start stores step and duration and
 * animates progress from 0 to 360, and each update triggers a redraw. onDraw compares progress
 * with the boundary 360 - 360/step. Before it, a translucent wedge shrinks toward a fixed white
 * wedge of 360/step degrees; after it, only the white wedge remains and shrinks to nothing.
 * Crossing the boundary sets canTap and fires the can-click listener, and the animator's end fires
 * the end listener only while canTap holds.
 */
package com.rensavo.loop.maker.tap.ui.activity.lesson.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.common.statistics.utils.action.Action0;

public class LoadingView extends View {
    private Paint waitPaint;
    private Paint tapPaint;
    private RectF oval;
    /**
     * Degrees from 0 to 360 while animating; start sets it to -90, a first-phase value, until the
     * first update.
     */
    private float progress;
    private ValueAnimator animator;
    private int step;
    /**
     * Set by onDraw once progress passes the boundary, so it depends on draws having happened.
     */
    private boolean canTap;
    private int duration;
    private int width;
    private int height;
    private Action0 canClickListener;
    private Action0 endListener;

    public LoadingView(Context context) {
        super(context);
        init();
    }

    public LoadingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LoadingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        waitPaint = new Paint();
        tapPaint = new Paint();
        waitPaint.setStyle(Paint.Style.FILL);
        waitPaint.setColor(Color.parseColor("#66FFFFFF"));
        waitPaint.setAntiAlias(true);
        waitPaint.setDither(true);
        tapPaint.setStyle(Paint.Style.FILL);
        tapPaint.setColor(Color.parseColor("#FFFFFF"));
        tapPaint.setAntiAlias(true);
        tapPaint.setDither(true);

    }

    private void initOval() {
        if (width > 0 && height > 0) {
            if (oval == null) {
                oval = new RectF(0, 0, 0, 0);
            }
            oval.set(0, 0, width, height);
        }
    }

    private void startLoad() {
        animator = ValueAnimator.ofFloat(0, 360);
        animator.addUpdateListener(animation -> {
            float animatedValue = (float) animation.getAnimatedValue();
            progress = animatedValue;
            postInvalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (endListener != null && canTap) {
                    endListener.call();
                }
            }
        });
        // Integer arithmetic: step 3 with duration 500 gives 1500 / 4 = 375 ms.
        animator.setDuration(step * duration / 4);
        animator.start();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Skips the 360/step divisions below when step is zero or negative.
        if (step <= 0) {
            return;
        }
        // With step 4 the boundary is 270: at progress 90 the translucent wedge runs from 0 to 180
        // and the white one from 180 to 270, which is the top.
        if (progress <= 360 - 360.0f / step) {
            canvas.drawArc(oval, -90 + progress, (int) (360 - 360.0f / step - progress), true, waitPaint);
            // The int cast truncates fractional angles, so with step 7 the start becomes 218
            // rather than about 218.57.
            canvas.drawArc(oval, (int) (270 - 360.0f / step), 360f / step, true, tapPaint);
            canTap = false;
        } else {
            // The sweep equals 360 - progress, so the arc always ends at 270 and shrinks to zero
            // as progress reaches 360.
            canvas.drawArc(oval, progress - 90, 360.0f / step - (progress - (360 - 360.0f / step)), true, tapPaint);
            // Calls the listener only on the first draw past the boundary, because canTap is still
            // false then.
            if (!canTap) {
                if (canClickListener != null) {
                    canClickListener.call();
                }
            }
            canTap = true;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int parentWidth = MeasureSpec.getSize(widthMeasureSpec);
        int heightModel = MeasureSpec.getMode(heightMeasureSpec);
        int parentHeight = MeasureSpec.getSize(heightMeasureSpec);
        int defaultWidth = 300;
        int defaultHeight = 300;
        // AT_MOST falls back to a 300 px side; other modes keep the size set by super.onMeasure.
        if (widthMode == MeasureSpec.AT_MOST && heightModel == MeasureSpec.AT_MOST) {
            setMeasuredDimension(defaultWidth, defaultHeight);
        } else if (widthMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(defaultWidth, parentHeight);
        } else if (heightModel == MeasureSpec.AT_MOST) {
            setMeasuredDimension(parentWidth, defaultHeight);
        }
        height = getMeasuredHeight();
        width = getMeasuredWidth();
        // The oval follows the measured size and stays unset until both sides are positive.
        initOval();
    }

    public void setCanClickListener(Action0 canClickListener) {
        this.canClickListener = canClickListener;
    }

    public void setEndListener(Action0 endListener) {
        this.endListener = endListener;
    }

    public void start(int duration, int step) {
        this.duration = duration;
        this.step = step;
        this.progress = -90;
        startLoad();
    }

    public void stopLoad() {
        // Cleared before cancel so that the onAnimationEnd the cancel triggers skips the end
        // listener.
        canTap = false;
        if (animator != null) {
            animator.cancel();
            animator.removeAllUpdateListeners();
        }
    }
}
