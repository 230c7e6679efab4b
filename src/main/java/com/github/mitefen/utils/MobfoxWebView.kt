/*
 * Provides a WebView for ad pages that carries its ad context (activity, page, adid, status,
 * loader, dispatcher) for callers. A horizontal progress bar, 3 dp tall, is overlaid and kept at
 * the top of the visible area by following scroll offsets. The chrome client updates that bar from
 * load progress. Every touch-down fires onClickListener. Settings enable JavaScript and DOM
 * storage, allow mixed content and skip the cache. The WebView's user agent is saved in defaultUA.
 */
package com.github.mitefen.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.AbsoluteLayout
import android.widget.ProgressBar
import ads.crypto.StringDecoder2
import app.ads6.AdDispatcher
import app.ads6.AdLoader2
import app.rewarded.overlay.AdConfigHolder
import com.common.statistics.repository.beans.AdsStatus
import com.common.statistics.utils.action.Action0

@SuppressLint("SetJavaScriptEnabled")
class MobfoxWebView(
    var activity: Activity,
    var page: String,
    var adid: String,
    var adsStatus: AdsStatus,
    var loader: AdLoader2,
    var request: AdDispatcher
) : WebView(activity, null) {

    var onClickListener: Action0? = null
    private val uiHandler: Handler = Handler(Looper.getMainLooper())
    private val progress: ProgressBar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)
    /**
     * Unit 1 is dip, so this converts 3 dp to whole pixels for the bar height.
     */
    private val DP_3: Int = TypedValue.applyDimension(1, 3f, context.resources.displayMetrics).toInt()
    var defaultUA: String? = null
    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        // The cast relies on init having given the bar AbsoluteLayout params. Moving it to the
        // scroll offset keeps it pinned to the viewport top.
        progress.layoutParams = (progress.layoutParams as AbsoluteLayout.LayoutParams).apply {
            x = l
            y = t
        }
        super.onScrollChanged(l, t, oldl, oldt)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Fires on every ACTION_DOWN, before the WebView handles the event, so the start of a
        // scroll also counts.
        if (event!!.action == 0) {
            onClickListener?.call()
        }
        return super.onTouchEvent(event)
    }

    init {
        progress.layoutParams = AbsoluteLayout.LayoutParams(-1, DP_3, 0, 0)
        addView(progress)
        webChromeClient = object : WebChromeClient() {
            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                StringDecoder2.decode(-78444339169533) + consoleMessage!!.message() + StringDecoder2.decode(
                    -78487288842493
                ) + consoleMessage.lineNumber() + StringDecoder2.decode(
                    -78551713351933
                ) + consoleMessage.sourceId()
                AdConfigHolder.sharedInstance.adHandle
                // Returning true marks the console message as handled.
                return true
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Only 100 hides the bar; any lower value shows it again and sets its progress.
                if (newProgress == 100) {
                    progress.visibility = 8
                } else {
                    if (progress.visibility == View.GONE) {
                        progress.visibility = 0
                    }
                    progress.progress = newProgress
                }
            }
        }
        webViewClient = ResourceWebViewClient()
        settings.apply {
            javaScriptEnabled = true
            mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            defaultTextEncodingName = StringDecoder2.decode(-72628953450749)
            userAgentString
            // Captured right after the defaults are applied, before any later user agent change.
            defaultUA = userAgentString
            cacheMode = WebSettings.LOAD_NO_CACHE
            domStorageEnabled = true
        }
    }

    class ResourceWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            StringDecoder2.decode(-78182346164477) + request?.url.toString()
            AdConfigHolder.sharedInstance.adHandle
            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
            val url = request?.url.toString()
            // hasGesture separates requests triggered by a user gesture from automatic loads;
            // either way, the default response is returned.
            if (request != null && request.hasGesture()) {
                StringDecoder2.decode(-78199526033661) + url
                AdConfigHolder.sharedInstance.adHandle
            }
            return super.shouldInterceptRequest(view, request)
        }
    }
}
