/* Stand-in for Smaato's VAST element presenter type (com.smaato.sdk.video.vast.widget.element.VastElementPresenter):
   it drives one element view (an icon or companion); its Listener hears that the view's web
   content process died. */
package com.smaato.sdk.video.vast.widget.element;

public interface VastElementPresenter {
    void attachView(VastElementView view);

    void detachView();

    void onConfigurationChanged();

    interface Listener {
        void onRenderProcessGone();
    }
}
