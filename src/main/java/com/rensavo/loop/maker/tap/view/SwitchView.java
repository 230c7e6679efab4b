/*
 * Draws a two-state slider: an 8dp rounded line across the width at half the height, and a thumb
 * drawable. The thumb is a square whose side equals the view's height, and its left edge sits at
 * progress. playToA and playToB animate progress between 0 and the width minus 16dp, and they set
 * isB, which callers read through isB(). The class has no touch handling, so state changes only
 * through those two calls.
 */
package com.rensavo.loop.maker.tap.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.rensavo.loop.maker.tap.R;

public class SwitchView extends View {
    Drawable thumb;

    private int width, height;
    /**
     * This flips when an animation starts, not when it ends.
     */
    private boolean isB;

    /**
     * This is the thumb's left edge in pixels. 0 is the A end.
     */
    private int progress = 0;
    Paint paint;
    private Rect rect;
    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * dip转为PX
     */
    private int dipToPx(float dip) {
        float density = getContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel. For example, 8dp at density 2.0 gives 16.5,
        // which truncates to 16.
        return (int) (dip * density + 0.5f);
    }

    private void init(){
        thumb = ContextCompat.getDrawable(getContext(), R.drawable.thumb);

        paint = new Paint();
        paint.setColor(Color.parseColor("#393939"));
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setAntiAlias(true);
        // Round caps extend each end by half the stroke width, which is 4dp. So the line drawn
        // from 4dp to width minus 4dp visually reaches both edges.
        paint.setStrokeWidth(dipToPx(8));
        paint.setStyle(Paint.Style.FILL);
        rect = new Rect();
    }

    public boolean isB() {
        return isB;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        rect.top = 0;
        rect.bottom = height;
        // The thumb bounds form a height-by-height square. For example, with height 40 and
        // progress 100, the thumb spans x 100 to 140.
        rect.left = progress;
        rect.right = progress+height;
        canvas.drawLine(dipToPx(4), height / 2, width-dipToPx(4), height / 2, paint);
        thumb.setBounds(rect);
        thumb.draw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super sets a default size first. Any dimension in AT_MOST mode (wrap_content) is then
        // replaced by 300px. For example, width AT_MOST with height EXACTLY 60 gives 300×60. The
        // fields are finally reread from the measured size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        final int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);

        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);
        width = widthSpecSize;

        if (widthSpecMode == MeasureSpec.AT_MOST && heightSpecMode == MeasureSpec.AT_MOST) {//宽高都wrap
            setMeasuredDimension(300, 300);
        } else if (widthSpecMode == MeasureSpec.AT_MOST) {//宽wrap
            setMeasuredDimension(300, height);
        } else if (heightSpecMode == MeasureSpec.AT_MOST) {//高wrap
            setMeasuredDimension(width, 300);
        }
        width = getMeasuredWidth();
        height = getMeasuredHeight();
    }

    public void playToA(){
        // The animation always starts from the B end, not from the current progress. The target
        // end is computed at call time, so the view must already have been measured; before that,
        // width is 0 and the end value is negative.
        final int b = width - dipToPx(16);
        isB = false;
        ValueAnimator valueAnimator = ValueAnimator.ofInt(b, 0);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                progress = (int)valueAnimator.getAnimatedValue();
                // postInvalidate schedules onDraw with the new progress. The animator uses
                // ValueAnimator's default duration, because none is set.
                postInvalidate();
            }
        });
        valueAnimator.start();
    }

    public void playToB(){
        final int b = width - dipToPx(16);
        isB = true;
        // Unlike playToA, this starts from the current progress.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(progress, b);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                progress = (int)valueAnimator.getAnimatedValue();
                postInvalidate();
            }
        });
        valueAnimator.start();
    }

}
