package com.common.statistics.views;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

/**
 * Draws a view clipped to a rounded rectangle: the view forwards draw and size changes here, and
 * its own drawing runs through SuperDrawCallback inside the clip.
 */
public class RoundViewUnits {
    public interface SuperDrawCallback {
        void superDraw(Canvas canvas);
    }

    private final View view;
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private float radius;

    public RoundViewUnits(View view) {
        this.view = view;
    }

    public void setRadius(float radius) {
        this.radius = radius;
        updatePath();
        view.invalidate();
    }

    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        rect.set(0, 0, w, h);
        updatePath();
    }

    private void updatePath() {
        path.reset();
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
    }

    public void draw(Canvas canvas) {
        int save = canvas.save();
        if (radius > 0) canvas.clipPath(path);
        ((SuperDrawCallback) view).superDraw(canvas);
        canvas.restoreToCount(save);
    }
}
