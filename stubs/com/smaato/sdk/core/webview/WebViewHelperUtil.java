/* Stand-in for Smaato's web view clean-up (com.smaato.sdk.core.webview.WebViewHelperUtil): takes a web
   view off the screen, stops and clears it, then destroys it. */
package com.smaato.sdk.core.webview;

import android.view.ViewGroup;
import android.webkit.WebView;

public final class WebViewHelperUtil {
    private WebViewHelperUtil() {
    }

    public static void resetAndDestroyWebViewSafely(WebView webView) {
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.stopLoading();
        webView.loadUrl("about:blank");
        webView.destroy();
    }
}
