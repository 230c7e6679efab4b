/*
 * Fades a view by copying each frame of a float ValueAnimator onto the view's alpha.
 */
package app.log2;

import android.animation.ValueAnimator;
import android.view.View;

import com.rensavo.loop.maker.tap.ui.activity.main.MainActivity;

/**
 * Applies the animated float value as the view's alpha.
 */
public final class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;

    public AlphaUpdateListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        MainActivity activity = MainActivity.currentInstance;
        try {
            // The cast assumes the animator runs over floats; a non-Float value or a null view
            // throws, and the catch below only prints the stack trace.
            view.setAlpha(((Float) animation.getAnimatedValue()).floatValue());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
