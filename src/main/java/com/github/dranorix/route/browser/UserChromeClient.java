/*
 * WebChromeClient that logs JavaScript console output under UserWebView's tag. It forwards page
 * progress and title changes to the callback given at construction. Both forwarding methods call
 * the callback before the default handling. The callback is dereferenced unchecked, so it must be
 * non-null.
 */
package com.github.dranorix.route.browser;

import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * js console.log 日志打印的实现方式
 */
public class UserChromeClient extends WebChromeClient {

    /**
     * 页面回调
     */
    public interface UserChromeCallBack{

        /**
         * 进度
         */
        void onProgressChanged(WebView webView, int i);

        /**
         * 标题
         */
        void onReceivedTitle(WebView view, String title);
    }

    /**
     * Receiver of progress and title events; set once in the constructor and never replaced.
     */
    private UserChromeCallBack userChromeCallBack;

    public UserChromeClient(UserChromeCallBack userChromeCallBack) {
        this.userChromeCallBack = userChromeCallBack;
    }


    /** 版本过低的 Android版本的，系统调用这个函数*/
    @Override
    public void onConsoleMessage(String message, int lineNumber, String sourceID) {
        super.onConsoleMessage(message, lineNumber, sourceID);
        // Builds the same "message -- From line N of source" text as the newer overload below.
        Log.d(UserWebView.TAG, message + " -- From line "
                + lineNumber + " of "
                + sourceID);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        userChromeCallBack.onProgressChanged(view,newProgress);
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        userChromeCallBack.onReceivedTitle(view,title);
        super.onReceivedTitle(view, title);
    }

    /** 新版本的 Android 系统调用这个函数*/
    @Override
    public boolean onConsoleMessage(ConsoleMessage cm) {
        Log.d(UserWebView.TAG, cm.message() + " -- From line "
                + cm.lineNumber() + " of "
                + cm.sourceId() );
        // Returns the default result, so the console message is reported as not handled here.
        return super.onConsoleMessage(cm);
    }

}
