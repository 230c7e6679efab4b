/* Stand-in for Smaato's view animation helper (com.smaato.sdk.video.utils.AnimationHelper):
   hideWithAnim fades a view out, then hides it. */
package com.smaato.sdk.video.utils;

import android.view.View;

public class AnimationHelper {
    private final long durationMillis;

    public AnimationHelper(long durationMillis) {
        this.durationMillis = durationMillis;
    }

    public void hideWithAnim(View view) {
        view.animate().alpha(0f).setDuration(durationMillis).withEndAction(() -> {
            view.setVisibility(View.GONE);
            view.setAlpha(1f);
        });
    }
}
