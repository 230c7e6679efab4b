/* Stand-in for Smaato's MRAID state holder (com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor):
   handleVisibilityParamsCheck tells the listener whether the ad view is now on screen. */
package com.smaato.sdk.richmedia.mraid.interactor;

import android.graphics.Rect;
import android.view.View;

public class MraidInteractor {
    private final View adView;
    private final Callback callback;
    private boolean viewable;

    public MraidInteractor(View adView, Callback callback) {
        this.adView = adView;
        this.callback = callback;
    }

    public void handleVisibilityParamsCheck() {
        boolean nowViewable = adView.isShown() && adView.getGlobalVisibleRect(new Rect());
        if (nowViewable != viewable) {
            viewable = nowViewable;
            callback.onViewableChanged(nowViewable);
        }
    }

    public interface Callback {
        void onViewableChanged(boolean viewable);
    }
}
