package com.github.dranorix.route.browser;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

public class UserWebView extends WebView {

    public static final String TAG = "UserWebView";
    /**
     * Prefix that marks bridge URLs; handleOverrideUrlLoading and
     * UserWebViewClient.onReceivedError both test against it.
     */
    public static final String scheme = "scheme://";
    /**
     * Holds the settings' user agent as read in the constructor; setDefaultUA can overwrite it.
     */
    private String defaultUA;

    /**
     * Bound to the main looper so clientCallback can move loading onto the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public interface OnReceivedTitle {

        /**
         * 拿标题
         */
        void onReceivedTitle(WebView view, String title);
    }

    /**
     * Optional title listener; while it is null, received titles are dropped.
     */
    private OnReceivedTitle title;

    public void setTitle(OnReceivedTitle title) {
        this.title = title;
    }

    private UserWebViewClient.OnShouldOverrideUrlLoading overrideUrlLoading;

    /**
     * 让外部调用私有的拦截处理
     */
    public static boolean dispatchOverrideUrlLoading(UserWebView userWebView, WebView webView, String url) {
        // Static entry points that reach the private handlers of a given view.
        return userWebView.handleOverrideUrlLoading(webView, url);
    }

    public static void dispatchLoadUrl(UserWebView userWebView, String url) {
        userWebView.privateLoadUrl(url);
    }

    private void privateLoadUrl(String url) {
        // Goes through the overridden loadUrl, so the URL is logged too.
        loadUrl(url);
    }

    /**
     * 脚本拦截的重写
     *
     * @param overrideUrlLoading
     */
    public void setOverrideUrlLoading(UserWebViewClient.OnShouldOverrideUrlLoading overrideUrlLoading) {
        this.overrideUrlLoading = overrideUrlLoading;
        Log.d(TAG, "setOverrideUrlLoading:");
        // Replaces any WebViewClient set earlier; the new client sends every navigation through
        // handleOverrideUrlLoading.
        setWebViewClient(new UserWebViewClient(new UserWebViewClient.OnShouldOverrideUrlLoading() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return dispatchOverrideUrlLoading(UserWebView.this, view, url);
            }
        }));
    }

    private boolean handleOverrideUrlLoading(WebView view, String url) {
        Log.d(TAG, "setOverrideUrlLoading:" + url);
        // Returning false lets the WebView load the URL itself; only bridge URLs may return true,
        // and then only if the listener says so.
        if (url == null) {
            return false;
        } else {
            if (url.startsWith(scheme)) {
                //js 交互拦截
                url = url.replaceAll(" ", "");
                return overrideUrlLoading.shouldOverrideUrlLoading(view, url);
            } else {
                //正常网页加载
                return false;
            }
        }
    }

    private ProgressBar progressBar;

    public UserWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        //WebView初始化progressBar
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // 初始化进度条的宽高
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, context.getResources().getDisplayMetrics());
        // Full width, 3dp tall, placed at 0,0; onScrollChanged later moves it using these
        // AbsoluteLayout params.
        progressBar.setLayoutParams(new AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, 0, 0));
        addView(progressBar);

        //WebView初始化各种系统配置
        setWebChromeClient(new UserChromeClient(new UserChromeClient.UserChromeCallBack() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                //加载进度
                if (newProgress == 100) {
                    // At 100 the bar hides; any lower value shows it again and sets it, so 40
                    // makes it visible at 40.
                    progressBar.setVisibility(GONE);
                } else {
                    if (progressBar.getVisibility() == GONE) {
                        progressBar.setVisibility(VISIBLE);
                    }
                    progressBar.setProgress(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Ignores the title when no listener is set, when it is empty, or when it equals
                // the fixed page-unavailable text.
                if (UserWebView.this.title == null) return;
                if (TextUtils.isEmpty(title)) return;
                if ("网页不可用".equals(title)) return;
                UserWebView.this.title.onReceivedTitle(view, title);
            }
        }));
        WebSettings setting = getSettings();
        setting.setJavaScriptEnabled(true);// 支持js
        setting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);//http与https混合模式加载
        setting.setDefaultTextEncodingName("gb2312");
        // Captured before any other agent string is set, so it holds the settings' agent as first
        // read.
        setDefaultUA(setting.getUserAgentString());
        setting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        setting.setDomStorageEnabled(true);
    }

    @Override
    public void loadUrl(String url) {
        Log.d(TAG, "loadUrl:" + url);
        super.loadUrl(url);
    }

    /**
     * Function name, then three unquoted values, then two double-quoted strings.
     */
    private static final String callbackMethod = "javascript:%s(%s,%s,%s,\"%s\",\"%s\")";

    public void clientCallback(int clientToken, boolean success, int status, String data, String msg) {
        // Null or empty strings skip escaping; String.format writes a null as the text null inside
        // the quotes.
        if (!TextUtils.isEmpty(msg))
            msg = escapeJsString(msg);
        if (!TextUtils.isEmpty(data))
            data = escapeJsString(data);
        // For token 5, true, status 200, data ok, msg done this yields
        // javascript:clientCallback(5,true,200,"ok","done").
        String format = String.format(callbackMethod, "clientCallback", clientToken, success, status, data, msg);
        // Loads directly on the main thread; from any other thread, loading is posted to the
        // main-looper handler.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            loadUrl(format);
            Log.d(TAG, "clientCallback:" + format);
        } else {
            // 非主线程时切回主线程加载
            handler.post(() -> dispatchLoadUrl(UserWebView.this, format));
        }
    }

    private static String escapeJsString(String value) {
        // Escapes a value for a double-quoted JavaScript literal inside a javascript: URL. The
        // sixteen extra characters give room for escapes.
        StringBuilder sb = new StringBuilder(value.length() + 16);
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '\\':
                    sb.append("\\\\");
                    break;
                case '"':
                    sb.append("\\\"");
                    break;
                case '\'':
                    sb.append("\\'");
                    break;
                case '\n':
                    sb.append("\\n");
                    break;
                case '\r':
                    sb.append("\\r");
                    break;
                case '%':
                    // Written as \x25 so the javascript: URL carries no raw percent sign that
                    // could be read as a percent-escape.
                    sb.append("\\x25");
                    break;
                default:
                    if (c < 0x20 || c == 0x2028 || c == 0x2029) {
                        sb.append(String.format("\\u%04x", (int) c));
                    } else {
                        sb.append(c);
                    }
            }
        }
        return sb.toString();
    }

    public String getDefaultUA() {
        return defaultUA;
    }

    public void setDefaultUA(String defaultUA) {
        this.defaultUA = defaultUA;
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Moves the bar to the scroll offset so it stays at the top of the visible area; the cast
        // relies on the AbsoluteLayout params set in the constructor.
        AbsoluteLayout.LayoutParams lp = (AbsoluteLayout.LayoutParams) progressBar.getLayoutParams();
        lp.x = l;
        lp.y = t;
        progressBar.setLayoutParams(lp);
        super.onScrollChanged(l, t, oldl, oldt);
    }
}
