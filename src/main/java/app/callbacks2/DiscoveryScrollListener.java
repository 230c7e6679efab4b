/*
 * Switches between the discovery page's two category bars as the page scrolls. Once scrollY passes
 * the banner height, it slides categoryRecyclerTwo in or out over 200 ms. hasPendingLoad works as
 * a lock that the animator end listeners release. At or above the banner it shows categoryRecycler
 * right away. Until isLoaded is set, it also finds the song section that contains scrollY, then
 * highlights and scrolls to the matching category.
 */
package app.callbacks2;

import app.webp.MainFlavourHelper;

import android.animation.ObjectAnimator;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.rensavo.loop.maker.tap.ui.fragment.discovery.DiscoveryFragment;
import com.github.dranorix.utils.ScreenUtils;

/*
 * A scroll listener for discovery tab page.
 */
public final class DiscoveryScrollListener implements View.OnScrollChangeListener {
    public final DiscoveryFragment fragment;

    public DiscoveryScrollListener(DiscoveryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        DiscoveryFragment fragment = this.fragment;
        // up is true only when scrollY is strictly past the banner height; overV is how far past,
        // and it is zero or negative otherwise.
        boolean up = scrollY > fragment.bannerContainer.getHeight();
        int overV = scrollY - fragment.bannerContainer.getHeight();
        if (up) {
            // A negative difference means scrollY grew since the last event. Plan 2, or no growth,
            // takes the branch that brings the second bar back into view.
            if (MainFlavourHelper.pickMainPlan() != 2 && oldScrollY - scrollY < 0) {
                RecyclerView hiddenView = fragment.categoryRecyclerTwo;
                RecyclerView shownView = fragment.categoryRecycler;
                // Avoid repeatedly execute animation
                if (hiddenView.getVisibility() != View.GONE || shownView.getVisibility() != View.VISIBLE) {

                    // While an animation runs, hasPendingLoad stays true, so scroll events in that
                    // time start nothing new.
                    if (!fragment.hasPendingLoad) {
                        //2->1
                        hiddenView.clearAnimation();
                        // Slides the bar up by overV, capped at its height. With banner 300 and
                        // bar height 120, scrollY 350 animates 0 to -50, and scrollY 600 animates
                        // 0 to -120.
                        ObjectAnimator animator = ObjectAnimator.ofFloat(hiddenView, "translationY", 0, Math.min(overV, hiddenView.getHeight()) * -1);
                        animator.setDuration(200L);
                        animator.addListener(new ScrollAnimatorEndListener(fragment, hiddenView, shownView));
                        animator.start();
                        fragment.hasPendingLoad = true;
                    }
                }
            } else {
                RecyclerView shownView = fragment.categoryRecyclerTwo;
                RecyclerView hiddenView = fragment.categoryRecycler;
                // Avoid repeatedly execute animation
                if (shownView.getVisibility() != View.VISIBLE || hiddenView.getVisibility() != View.INVISIBLE) {
                    if (!fragment.hasPendingLoad) {
                        //1->2
                        shownView.setVisibility(View.VISIBLE);
                        hiddenView.setVisibility(View.INVISIBLE);
                        shownView.clearAnimation();
                        ObjectAnimator animator = ObjectAnimator.ofFloat(shownView, "translationY", Math.min(overV, shownView.getHeight()) * -1, 0);
                        animator.setDuration(200L);
                        animator.addListener(new FragmentAnimatorEndListener(fragment));
                        animator.start();
                        fragment.hasPendingLoad = true;
                    }
                }
            }
        } else {
            // Resets without animating. hasPendingLoad is not touched here.
            fragment.categoryRecyclerTwo.clearAnimation();
            fragment.categoryRecycler.setVisibility(View.VISIBLE);
            fragment.categoryRecyclerTwo.setVisibility(View.GONE);
        }

        // Section tracking runs only while isLoaded is false.
        if (fragment.isLoaded) {
            return;
        }
        // With hasForYouSongs set, adapter item 0 has no category, so the search starts at 1 and
        // category positions are one less than the item index.
        int initialIndex = 0;
        if (fragment.hasForYouSongs) {
            initialIndex++;
        }
        for (int i = initialIndex; i < fragment.songAdapter.getItemCount(); i++) {
            // Example: selectedIndex 0, bottom 100, 20 dp as 60 px and banner 300 give a base of
            // 460. With section offsets 800 and 1500, the section covers scrollY 1260 to 1959.
            int currentStart = fragment.selectedIndex + fragment.bottomView.getHeight() + ScreenUtils.dp2px(fragment.getActivity(), 20F) + fragment.bannerContainer.getHeight() + fragment.songAdapter.getSectionOffset(i);
            int currentEnd = fragment.selectedIndex + fragment.bottomView.getHeight() + ScreenUtils.dp2px(fragment.getActivity(), 20F) + fragment.bannerContainer.getHeight() + fragment.songAdapter.getSectionOffset(i + 1);
            // An end of 0 is treated as having no upper limit.
            if (scrollY >= currentStart && (currentEnd == 0 || scrollY < currentEnd)) {
                int position = i - (fragment.hasForYouSongs ? 1 : 0);
                int oldPosition = fragment.categoryAdapter.selectedPosition;
                fragment.categoryAdapter.selectedPosition = position;
                // Both the old and new rows are redrawn so the highlight moves, and both bars
                // scroll so the category is in view whichever bar is showing.
                fragment.categoryAdapter.notifyItemChanged(oldPosition);
                fragment.categoryAdapter.notifyItemChanged(position);
                fragment.categoryRecycler.scrollToPosition(position);
                fragment.categoryRecyclerTwo.scrollToPosition(position);
                break;
            }
            initialIndex = fragment.hasForYouSongs ? 1 : 0;
            if (i == initialIndex) {
                // Above the first section the selection is cleared to -1. With no break here, the
                // loop goes on to later sections.
                if (scrollY < currentStart) {
                    int oldPosition = fragment.categoryAdapter.selectedPosition;
                    fragment.categoryAdapter.selectedPosition = -1;
                    fragment.categoryAdapter.notifyItemChanged(oldPosition);
                    fragment.categoryRecycler.scrollToPosition(0);
                    fragment.categoryRecyclerTwo.scrollToPosition(0);
                }
            }

        }
    }
}
