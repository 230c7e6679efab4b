/* Stand-in for Smaato's VAST element presenter (com.smaato.sdk.video.vast.widget.element.VastElementPresenterImpl):
   shows its element view while attached; an error hides it; OooO00o attaches a view. */
package com.smaato.sdk.video.vast.widget.element;

import android.util.Log;
import android.view.View;

public class VastElementPresenterImpl implements VastElementPresenter {
    private VastElementView view;

    @Override
    public void attachView(VastElementView view) {
        this.view = view;
        VastElementView.OooO0O0(view);
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public void onConfigurationChanged() {
        if (view != null) {
            view.requestLayout();
        }
    }

    public void onError(VastElementException error) {
        Log.w("VastElement", error.getMessage());
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    public static void OooO00o(VastElementPresenterImpl presenter, VastElementView view) {
        presenter.attachView(view);
    }
}
