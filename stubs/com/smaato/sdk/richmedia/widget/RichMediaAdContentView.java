/* Stand-in for Smaato's rich-media content view (com.smaato.sdk.richmedia.widget.RichMediaAdContentView):
   OooO0o releases its web content; OooO0o0 loads the ad's page into a web view it shows, and tells
   its callback when the page has loaded; OooO0O0 resizes that web view and OooO0oO puts it back;
   OooO0OO passes a close tap to the callback. */
package com.smaato.sdk.richmedia.widget;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.richmedia.mraid.presenter.ResizeParams;

public class RichMediaAdContentView extends FrameLayout {
    public RichMediaAdContentView(Context context) {
        super(context);
    }

    public static void OooO0o(RichMediaAdContentView view) {
        for (int i = view.getChildCount() - 1; i >= 0; i--) {
            View child = view.getChildAt(i);
            view.removeViewAt(i);
            if (child instanceof RichMediaWebView) {
                ((RichMediaWebView) child).destroy();
            }
        }
    }

    public static void OooO0o0(RichMediaAdContentView view, RichMediaWebView webView, Callback callback, String html) {
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView loaded, String url) {
                callback.onWebViewLoaded(view);
            }
        });
        view.removeAllViews();
        view.addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }

    public static void OooO0O0(RichMediaAdContentView view, RichMediaWebView webView, ResizeParams params) {
        LayoutParams layout = new LayoutParams(params.width, params.height);
        layout.leftMargin = params.offsetX;
        layout.topMargin = params.offsetY;
        webView.setLayoutParams(layout);
    }

    public static void OooO0oO(RichMediaAdContentView view, Whatever ignored) {
        for (int i = 0; i < view.getChildCount(); i++) {
            view.getChildAt(i).setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public static void OooO0OO(RichMediaAdContentView view, Callback callback, Whatever ignored) {
        callback.onCloseClicked(view);
    }

    public interface Callback {
        void onWebViewLoaded(RichMediaAdContentView view);

        void onCloseClicked(RichMediaAdContentView view);
    }
}
