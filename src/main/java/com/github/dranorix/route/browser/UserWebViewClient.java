/*
 * WebViewClient that hands every navigation to the listener given at construction and returns its
 * answer. The listener is called unchecked, so it must be non-null. Load errors with code -10 on a
 * bridge URL also go to the listener. Any other error replaces the page with the bundled error
 * page.
 */
package com.github.dranorix.route.browser;

import android.net.http.SslError;
import android.util.Log;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class UserWebViewClient extends WebViewClient {

    public interface OnShouldOverrideUrlLoading {

        boolean shouldOverrideUrlLoading(WebView webView, String url);
    }

    private OnShouldOverrideUrlLoading overrideUrlLoading;

    public UserWebViewClient(OnShouldOverrideUrlLoading overrideUrlLoading) {
        this.overrideUrlLoading = overrideUrlLoading;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        Log.d(UserWebView.TAG, "onReceivedError:"+errorCode+","+description+","+failingUrl);
        //拦截操作
        if (errorCode == -10 && failingUrl != null && failingUrl.startsWith(UserWebView.scheme)) {
            overrideUrlLoading.shouldOverrideUrlLoading(view, failingUrl);
        } else {
            view.loadUrl("file:///android_asset/html_error/error_page.html");
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        //证书错误时由默认实现取消加载
        super.onReceivedSslError(view, handler, error);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return overrideUrlLoading.shouldOverrideUrlLoading(view, url);
    }
}
