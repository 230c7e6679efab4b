/* Stand-in for Smaato's rich-media web view (com.smaato.sdk.richmedia.widget.RichMediaWebView); its
   Callback hears that the content loaded or failed. */
package com.smaato.sdk.richmedia.widget;

import android.content.Context;
import android.webkit.WebView;

public class RichMediaWebView extends WebView {
    public RichMediaWebView(Context context) {
        super(context);
    }

    public interface Callback {
        void onWebViewLoaded();

        void onError();
    }
}
