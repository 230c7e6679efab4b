/* Stand-in for Smaato's in-app browser model (com.smaato.sdk.core.browser.BrowserModel): its Callback
   hears that the page's render process died. */
package com.smaato.sdk.core.browser;

public class BrowserModel {
    public interface Callback {
        void onRenderProcessGone();
    }
}
