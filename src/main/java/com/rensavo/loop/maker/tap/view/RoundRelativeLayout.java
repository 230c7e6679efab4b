/*
 * This RelativeLayout hands its drawing to a RoundViewUnits helper. The overridden draw calls the
 * helper, which receives this view as its SuperDrawCallback. superDraw gives the helper the plain
 * RelativeLayout drawing. Size changes and setRadius are passed straight through to the helper.
 */
package com.rensavo.loop.maker.tap.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.common.statistics.views.RoundViewUnits;

public class RoundRelativeLayout extends RelativeLayout implements RoundViewUnits.SuperDrawCallback {

    private RoundViewUnits mRoundRectViewUnits;

    public RoundRelativeLayout(Context context) {
        super(context);
        init();
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Every constructor calls this, so the helper exists before the first measure, size change or
     * draw.
     */
    private void init() {
        mRoundRectViewUnits = new RoundViewUnits(this);
    }

    @Override
    public void draw(Canvas canvas) {
        // super.draw is not called here. The layout's own content appears only when the helper
        // calls superDraw.
        mRoundRectViewUnits.draw(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mRoundRectViewUnits.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public void superDraw(Canvas canvas) {
        super.draw(canvas);
    }

    public void setRadius(float radius) {
        mRoundRectViewUnits.setRadius(radius);
    }
}
