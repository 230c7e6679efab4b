package com.rensavo.loop.maker.tap.ui.activity.more.news;

import android.view.View;
import android.webkit.WebView;

import com.rensavo.loop.maker.tap.R;
import com.rensavo.loop.maker.tap.ui.common.BaseActivity;

import app.news.MessageBackClickListener;
import app.news.MessageWebViewClient;

/**
 * Shows the page of the "url" extra in a WebView; links open inside it, and back steps back
 * through the pages before it leaves.
 */
public class MessageActivity extends BaseActivity {
    public View progressBar;
    public WebView webView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    public void initViews() {
        findViewById(R.id.back_news).setOnClickListener(new MessageBackClickListener(this));
        progressBar = findViewById(R.id.progressBar);
        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new MessageWebViewClient(this));
    }

    @Override
    public void initData() {
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
