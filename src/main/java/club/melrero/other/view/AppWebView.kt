/*
 * Subclasses WebView and, at construction, turns on JavaScript and DOM storage, turns off zoom,
 * clears cookies and installs its own WebViewClient. loadWebUrl stores a loading callback and
 * headers before loading the page, and the client then reports true when a page starts and false
 * when it finishes. Link handling depends on setRedirectUrlListener. Without a listener, clicked
 * links open in other apps. With one, the WebView follows the link itself and each history update
 * passes the URL to that listener, so the listener must be set before the first link is clicked.
 */
package club.melrero.other.view

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.util.AttributeSet
import android.webkit.CookieManager
import android.webkit.MimeTypeMap
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import club.melrero.base.logI

import com.google.firebase.perf.network.FirebasePerfOkHttpClient

import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * The constructor applies the fixed settings and the client through initView, so every instance,
 * including one inflated from XML, has the same setup.
 */
class AppWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {

    private var scrollListener: ScrollListener? = null
    private var redirectUrlListener: ((String) -> Unit)? = null
    private var headers: Map<String, String> = HashMap()
    /**
     * The default is a no-op, so page events that occur before loadWebUrl is called do nothing.
     */
    private var loadingListener: (Boolean) -> Unit = {}

    init {
        initView()
    }

    fun loadWebUrl(url: String, headers: Map<String, String>, loadCallback: (Boolean) -> Unit) {
        loadingListener = loadCallback
        this.headers = headers.toMutableMap()
        // The headers go only with this first request; links the user follows are loaded by the
        // WebView without them.
        loadUrl(url, headers)
    }

    override fun onScrollChanged(scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        super.onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY)
        // Every scroll step is logged, which produces many log lines during a fling.
        logI("Scroll x:$scrollX  y:$scrollY")
        scrollListener?.onScroll(scrollX, scrollY, oldScrollX, oldScrollY)
    }

    fun setRedirectUrlListener(callback: (url: String) -> Unit) {
        this.redirectUrlListener = callback
    }

    private fun initView() {
        setBackgroundColor(Color.TRANSPARENT)
        isVerticalScrollBarEnabled = false
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.setSupportZoom(false)
        settings.builtInZoomControls = false
        settings.domStorageEnabled = true
        // Remote debugging of the page is on only when the app's manifest marks it debuggable.
        WebView.setWebContentsDebuggingEnabled(context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0)
        // CookieManager is shared by the whole app, so building any AppWebView also removes
        // cookies set by other WebViews.
        CookieManager.getInstance().removeAllCookies(null)
        // An https page cannot load http subresources, which are blocked instead.
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW

        webViewClient = object : WebViewClient() {

            // Returning true cancels the WebView's own navigation. With no listener, the URL goes
            // to openUrlInBrowser and true is returned. With a listener, false is returned, the
            // WebView loads the URL, and doUpdateVisitedHistory later reports it.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Without a redirect listener, links are handed to outside apps
                if (redirectUrlListener == null) {
                    openUrlInBrowser(context, url)
                }
                return redirectUrlListener == null
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                loadingListener.invoke(true)
                logI("onPageStarted: $url")
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                loadingListener.invoke(false)
            }

            override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
                super.doUpdateVisitedHistory(view, url, isReload)
                logI("doUpdateVisitedHistory: $url")
                // A null URL reaches the listener as an empty string.
                redirectUrlListener?.invoke(url ?: "")
            }
        }
    }

    fun interface ScrollListener {
        fun onScroll(l: Int, t: Int, oldL: Int, oldT: Int)
    }

    private fun getNewResponse(url: String): WebResourceResponse? {
        return try {
            val client = OkHttpClient()
            val newRequest = Request.Builder()
                .url(url.trim())
                .apply {
                    headers.forEach {
                        this.header(it.key, it.value)
                    }
                }
                .build()
            val response = FirebasePerfOkHttpClient.execute(client.newCall(newRequest))
            WebResourceResponse(
                getMimeType(url),
                response.header("content-encoding", "utf-8"),
                response.body?.byteStream(),
            )
        } catch (e: Exception) {
            null
        }
    }

    private fun getMimeType(url: String): String? {
        var type: String? = null
        val extension = MimeTypeMap.getFileExtensionFromUrl(url)
        if (extension != null) {
            when (extension) {
                "js" -> {
                    return "text/javascript"
                }
                "woff" -> {
                    return "application/font-woff"
                }
                "woff2" -> {
                    return "application/font-woff2"
                }
                "ttf" -> {
                    return "application/x-font-ttf"
                }
                "eot" -> {
                    return "application/vnd.ms-fontobject"
                }
                "svg" -> {
                    return "image/svg+xml"
                }
            }
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
        }

        return type
    }

    private fun openUrlInBrowser(context: Context, url: String) {
        val actualUrl = url.trim()
        try {
            when {
                actualUrl.startsWith("mailto:") -> context.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse(actualUrl)))
                actualUrl.startsWith("tel:") -> context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(actualUrl)))
                else -> context.startActivity(
                    Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse(
                            if (actualUrl.startsWith("http://") || actualUrl.startsWith("https://")) {
                                actualUrl
                            } else {
                                "https://$actualUrl"
                            },
                        )
                    },
                )
            }
        } catch (ex: Exception) {
            // If no app can handle the intent, the exception is only printed and the link is
            // dropped.
            ex.printStackTrace()
        }
    }
}
