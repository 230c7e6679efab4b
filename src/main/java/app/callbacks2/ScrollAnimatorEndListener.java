/*
 * When the animation ends, sets the first view to GONE, makes the second visible, and clears
 * hasPendingLoad so another scroll animation can start.
 */
package app.callbacks2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.rensavo.loop.maker.tap.ui.fragment.discovery.DiscoveryFragment;

public final class ScrollAnimatorEndListener extends AnimatorListenerAdapter {
    public final DiscoveryFragment fragment;
    /**
     * shownView holds the first constructor argument and is the view hidden at the end; hiddenView
     * is the view made visible.
     */
    public final View shownView, hiddenView;

    public ScrollAnimatorEndListener(DiscoveryFragment fragment, RecyclerView view1, RecyclerView view2) {
        this.fragment = fragment;
        this.shownView = view1;
        this.hiddenView = view2;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        shownView.setVisibility(View.GONE);
        hiddenView.setVisibility(View.VISIBLE);
        fragment.hasPendingLoad = false;
    }
}
