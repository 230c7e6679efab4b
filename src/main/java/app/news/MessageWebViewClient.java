/*
 * WebViewClient for MessageActivity. It hides the activity's progress bar when a page finishes
 * loading and keeps every link inside the same WebView.
 */
package app.news;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.rensavo.loop.maker.tap.ui.activity.more.news.MessageActivity;

public final class MessageWebViewClient extends WebViewClient {
    public final MessageActivity activity;

    public MessageWebViewClient(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // The progress bar may be null, and then finishing a page changes nothing.
        View progressBar = this.activity.progressBar;
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Loading the URL here and returning true keeps navigation in this WebView instead of
        // handing it to another app.
        view.loadUrl(url);
        return true;
    }
}
