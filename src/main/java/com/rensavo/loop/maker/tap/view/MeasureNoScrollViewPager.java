/*
 * A ViewPager whose swipe paging is off while noScroll is true, its default; setCurrentItem still
 * changes pages. Its height wraps the tallest attached page instead of filling the parent. The
 * scrollTo and setCurrentItem overrides only delegate to ViewPager.
 */
package com.rensavo.loop.maker.tap.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class MeasureNoScrollViewPager extends ViewPager {

    private boolean noScroll = true;

    public MeasureNoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false in both handlers means the pager neither intercepts nor consumes
        // touches, so its pages still receive them.
        if (noScroll) {
            return false;
        } else {
            return super.onInterceptTouchEvent(event);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (noScroll) {
            return false;
        } else {
            return super.onTouchEvent(event);
        }
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }
    public MeasureNoScrollViewPager(Context context) {
        super(context);
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item);
    }

    /**
     * Only pages currently attached are measured, since ViewPager keeps just those within its
     * offscreen limit. Pages of 120 and 300 px give an exact height of 300. With no children the
     * height is 0.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //为childview分别设置不同大小的heightMeasureSpec后，分别测量其大小获取最大的height，设置给viewpager
        int height = 0;
        for(int num = 0; num < getChildCount(); num++) {
            View view = getChildAt(num);
            view.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int measuredHeight = view.getMeasuredHeight();
            if (measuredHeight > height) {
                height = measuredHeight;
            }
        }
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
