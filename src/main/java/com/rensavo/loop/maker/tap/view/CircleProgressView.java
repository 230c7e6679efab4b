/*
 * Draws a ring progress indicator: a grey full circle, an arc starting at 12 o'clock whose sweep
 * follows the progress percentage, and a small filled square in the centre. The constructor lays
 * out a default 40dp square, inset by padding plus one stroke width. onMeasure recomputes that
 * rectangle and the centre for EXACTLY and UNSPECIFIED specs. Under AT_MOST it keeps the last
 * computed size. setProgress maps 0 to 100 onto 0 to 360 degrees and triggers a redraw.
 */
package com.rensavo.loop.maker.tap.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

/**
 * Description:圆形进度条
 */

public class CircleProgressView extends View {

    private float width, height;//矩形宽、高
    private float left, right, top, bottom;//矩形左、上、右、下边的坐标位置
    private RectF rect;//矩形
    private final int startAngle = -90;//圆形起始位置
    /**
     * Sweep in whole degrees, 0 to 360, written only by setProgress.
     */
    private int sweepAngle = 0;//弧度

    private final Paint progressPaint = new Paint();//弧paint
    private final Paint circlePaint = new Paint();//圆paint
    private final Paint rectPaint = new Paint();//矩形paint

    private float paintWidth;//画笔宽度
    private int viewWidth;//控件宽度
    private int viewHeight;//控件高度

    /**
     * One dp in pixels; it scales the default 40dp size and the centre square.
     */
    private final float DP_1;

    /**
     * Centre of the whole view, not of the arc rectangle; the two match only when opposite
     * paddings are equal.
     */
    private float centerX;
    private float centerY;


    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // At a density of 2, the 2dp stroke is 4 px.
        paintWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, context.getResources().getDisplayMetrics());
        DP_1 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, context.getResources().getDisplayMetrics());
        //初始化弧画笔，画弧
        progressPaint.setAntiAlias(true);
        progressPaint.setColor(Color.parseColor("#ffffff"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(paintWidth);

        //初始化矩形画笔，画矩形
        rectPaint.setAntiAlias(true);
        rectPaint.setColor(Color.parseColor("#ffffff"));
        rectPaint.setStyle(Paint.Style.FILL);
        rectPaint.setStrokeWidth(paintWidth);

        //初始化圆画笔，画圆
        circlePaint.setAntiAlias(true);
        circlePaint.setColor(Color.parseColor("#cecece"));
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(paintWidth);


        //默认宽高都为40dp，最终可调用onMeasure进行调整
        width = 40 * DP_1;
        height = 40 * DP_1;

        //初始化矩形左、上、右、下边的坐标位置
        left = getPaddingLeft() + paintWidth;
        top = getPaddingTop() + paintWidth;
        right = left + width;
        bottom = top + height;

        //初始化view总高度
        viewHeight = (int) (bottom + getPaddingBottom() + paintWidth);

        viewWidth = (int) (right + getPaddingRight() + paintWidth);

        //初始化矩形
        rect = new RectF(
                left,
                top,
                right,
                bottom);
        centerX = viewWidth / 2.0f;
        centerY = viewHeight / 2.0f;
    }


    @Override
    public void onDraw(Canvas canvas) {
        // Drawing order matters: the arc covers the grey ring, and the square is drawn last on
        // top.
        super.onDraw(canvas);
        //画圆
        canvas.drawArc(rect, -90, 360, false, circlePaint);
        //画弧
        canvas.drawArc(rect, -90, sweepAngle, false, progressPaint);
        //画矩形
        canvas.drawRect(centerX - DP_1 * 2, centerY - DP_1 * 2, centerX + DP_1 * 2, centerY + DP_1 * 2, rectPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure is immediately overridden by setMeasuredDimension below. measureWidth
        // runs before measureHeight, so the rectangle rebuilt in measureHeight already has the
        // final left and right edges.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int initViewWidth = getSuggestedMinimumWidth();
        int initViewHeight = getSuggestedMinimumHeight();
        int measureWidth = measureWidth(initViewWidth, widthMeasureSpec);
        int measureHeight = measureHeight(initViewHeight, heightMeasureSpec);
        setMeasuredDimension(measureWidth, measureHeight);
    }

    /**
     * The parameter viewHeight is the suggested minimum and shadows the field. AT_MOST ignores the
     * spec size and returns the field height, either from the constructor or from a previous
     * measure pass. A non-square result makes drawArc trace an oval.
     */
    private int measureHeight(int viewHeight, int heightMeasureSpec) {

        int measureHeight = viewHeight;
        int measureMode, measureSize;
        measureMode = MeasureSpec.getMode(heightMeasureSpec);
        measureSize = MeasureSpec.getSize(heightMeasureSpec);
        switch (measureMode) {
            case MeasureSpec.AT_MOST:
                //AT_MOST模式下保持当前的view总高度
                measureHeight = this.viewHeight;
                break;
            case MeasureSpec.UNSPECIFIED:
                //UNSPECIFIED模式下取推荐最小大小与测量大小中较大的
                measureHeight = Math.max(viewHeight, measureSize);

                //初始化view总高度
                this.viewHeight = measureHeight;
                //初始化矩形上、下边的坐标位置
                top = getPaddingTop() + paintWidth;
                // The stroke inset is mirrored at the bottom. For EXACTLY 100 px with zero padding
                // and a 4 px stroke: top 4, height 92, bottom 96.
                height = this.viewHeight - getPaddingBottom() - top - paintWidth;
                bottom = top + height;
                //初始化矩形
                rect = new RectF(
                        left,
                        top,
                        right,
                        bottom);
                centerY = this.viewHeight / 2.0f;
                break;
            case MeasureSpec.EXACTLY:
                //精确模式下直接使用测量出的大小
                //初始化view总高度
                this.viewHeight = measureSize;
                //初始化矩形上、下边的坐标位置
                top = getPaddingTop() + paintWidth;
                height = this.viewHeight - getPaddingBottom() - top - paintWidth;
                bottom = top + height;
                //初始化矩形
                rect = new RectF(
                        left,
                        top,
                        right,
                        bottom);
                centerY = this.viewHeight / 2.0f;
                measureHeight = measureSize;
                break;
        }

        return measureHeight;
    }

    /**
     * Mirrors measureHeight for the horizontal axis. Under EXACTLY or UNSPECIFIED it rebuilds the
     * rectangle with the current top and bottom, which measureHeight then replaces unless the
     * height spec is AT_MOST.
     */
    private int measureWidth(int viewWidth, int widthMeasureSpec) {

        int measureWidth = viewWidth;
        int measureMode, measureSize;
        measureMode = MeasureSpec.getMode(widthMeasureSpec);
        measureSize = MeasureSpec.getSize(widthMeasureSpec);
        switch (measureMode) {
            case MeasureSpec.AT_MOST:
                //AT_MOST模式下保持当前的view总宽度
                measureWidth = this.viewWidth;
                break;
            case MeasureSpec.UNSPECIFIED:
                //UNSPECIFIED模式下取推荐最小大小与测量大小中较大的
                measureWidth = Math.max(viewWidth, measureSize);

                //初始化view总宽度
                this.viewWidth = measureWidth;
                //初始化矩形左、右边的坐标位置
                left = getPaddingLeft() + paintWidth;
                width = this.viewWidth - getPaddingRight() - left - paintWidth;
                right = left + width;
                //初始化矩形
                rect = new RectF(
                        left,
                        top,
                        right,
                        bottom);
                centerX = this.viewWidth / 2.0f;
                break;
            case MeasureSpec.EXACTLY:
                //精确模式下直接使用测量出的大小
                //初始化view总宽度
                this.viewWidth = measureSize;
                //初始化矩形左、右边的坐标位置
                left = getPaddingLeft() + paintWidth;
                width = this.viewWidth - getPaddingRight() - left - paintWidth;
                right = left + width;
                //初始化矩形
                rect = new RectF(
                        left,
                        top,
                        right,
                        bottom);
                centerX = this.viewWidth / 2.0f;
                measureWidth = measureSize;
                break;
        }

        return measureWidth;
    }

    /**
     * Values outside 0 to 100 are ignored and the previous arc stays. For example, 25 gives 90
     * degrees and 33.3 gives 119 after truncation. NaN passes both checks and casts to 0.
     */
    public void setProgress(float progress) {
        if (progress < 0 || progress > 100) {
            return;
        }
        sweepAngle = (int) ((progress / 100.0f) * 360);
        invalidate();
    }

    /**
     * Neither colour setter calls invalidate, so a change shows at the next redraw.
     */
    public void setProgressBackgroundColor(@ColorInt int progressBackgroundColor) {
        circlePaint.setColor(progressBackgroundColor);
    }

    /**
     * The centre square shares the arc's colour.
     */
    public void setProgressColor(@ColorInt int progressColor) {
        progressPaint.setColor(progressColor);
        rectPaint.setColor(progressColor);
    }
}
