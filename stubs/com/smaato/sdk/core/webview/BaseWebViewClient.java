/* Stand-in for Smaato's web view client (com.smaato.sdk.core.webview.BaseWebViewClient): tells its
   callback when a page starts (OooO00o) and finishes (OooO0Oo) loading. */
package com.smaato.sdk.core.webview;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class BaseWebViewClient extends WebViewClient {
    private final WebViewClientCallback callback;

    public BaseWebViewClient(WebViewClientCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        OooO00o(url, callback);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        OooO0Oo(url, callback);
    }

    public static void OooO00o(String url, WebViewClientCallback callback) {
        callback.onPageStartedLoading(url);
    }

    public static void OooO0Oo(String url, WebViewClientCallback callback) {
        callback.onPageFinishedLoading(url);
    }

    public interface WebViewClientCallback {
        void onPageStartedLoading(String url);

        void onPageFinishedLoading(String url);
    }
}
