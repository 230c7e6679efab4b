/* Stand-in for Smaato's VAST element view (com.smaato.sdk.video.vast.widget.element.VastElementView):
   OooO0O0 shows it; OooO0o0 hands it to its presenter; OooO0Oo tells a presenter the view is gone. */
package com.smaato.sdk.video.vast.widget.element;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

public class VastElementView extends FrameLayout {
    public VastElementView(Context context) {
        super(context);
        setVisibility(View.GONE);
    }

    public static void OooO0O0(VastElementView view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void OooO0o0(VastElementView view, VastElementPresenter presenter) {
        presenter.attachView(view);
    }

    public static void OooO0Oo(String reason, VastElementPresenter presenter) {
        Log.i("VastElement", "detached: " + reason);
        presenter.detachView();
    }
}
