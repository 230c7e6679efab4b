/*
 * A ViewPager that ignores swipe gestures while noScroll is true, which is the default, leaving
 * page changes to setCurrentItem. Its scrollTo and setCurrentItem overrides just call ViewPager.
 */
package com.rensavo.loop.maker.tap.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager {

	private boolean noScroll = true;

	public NoScrollViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void scrollTo(int x, int y) {
		super.scrollTo(x, y);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		// Returning false leaves the touch to the child pages rather than paging.
		if (noScroll)
			return false;
		else
			return super.onInterceptTouchEvent(event);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (noScroll)
			return false;
		else
			return super.onTouchEvent(event);
	}

	public void setNoScroll(boolean noScroll) {
		this.noScroll = noScroll;
	}

	@Override
	public void setCurrentItem(int item, boolean smoothScroll) {
		super.setCurrentItem(item, smoothScroll);
	}
	public NoScrollViewPager(Context context) {
		super(context);
	}

	@Override
	public void setCurrentItem(int item) {
		super.setCurrentItem(item);
	}
}
