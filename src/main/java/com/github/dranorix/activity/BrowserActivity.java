package com.github.dranorix.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.github.dranorix.route.browser.UserWebView;
import com.rensavo.loop.maker.tap.R;

/**
 * Shows the page of the "key_url" extra in the app's own WebView; back steps back through the
 * pages before it leaves.
 */
public class BrowserActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;

    public UserWebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browser);
        findViewById(R.id.btnClose).setOnClickListener(v -> finish());
        webView = findViewById(R.id.webView);
        // Commands to the app (scheme://) are not loaded as pages; every other link opens here.
        webView.setOverrideUrlLoading((view, url) -> true);
        String url = getIntent().getStringExtra("key_url");
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
