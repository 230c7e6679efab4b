/*
 * Clears the fragment's hasPendingLoad flag when an animation ends, which lets the discovery
 * scroll listener start its next animation.
 */
package app.callbacks2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.rensavo.loop.maker.tap.ui.fragment.discovery.DiscoveryFragment;

public final class FragmentAnimatorEndListener extends AnimatorListenerAdapter {
    public final DiscoveryFragment fragment;

    public FragmentAnimatorEndListener(DiscoveryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Animator also calls onAnimationEnd after cancel, so a cancelled animation still clears
        // the flag.
        super.onAnimationEnd(animation);
        fragment.hasPendingLoad = false;
    }
}
