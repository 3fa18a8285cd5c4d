package web

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.webkit.WebViewAssetLoader
import app.compose.ComposeWebViewCallbacks
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job

/**
 * Web view client of the compose body editor. Requests for the app assets host are served by the
 * asset loader; the compose page url (urlProvider) is loaded in place; any other link goes to
 * callbacks. Page start, finish (onBodyLoaded) and scale changes (content size and scroll bar) are
 * reported through the given functions. job and ioDispatcher bound the client's background work to
 * the view's lifetime; placeholderUrl is the image shown for inline images not yet loaded.
 */
class ComposeWebViewClient(
    val job: Job,
    val ioDispatcher: CoroutineDispatcher,
    private val onPageStarted: () -> Unit,
    private val urlProvider: () -> String,
    private val onBodyLoaded: () -> Unit,
    private val onContentSizeChanged: () -> Unit,
    private val onScrollChanged: () -> Unit,
    private val callbacks: ComposeWebViewCallbacks,
    private val onRenderProcessGone: () -> Unit,
    private val assetLoader: WebViewAssetLoader,
    val placeholderUrl: String
) : WebViewClient() {

    override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
        if (!job.isActive) return null
        return assetLoader.shouldInterceptRequest(request.url)
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val url = request.url
        if (url.toString() == urlProvider() || url.host == Uri.parse(placeholderUrl).host) return false
        return callbacks.onLinkClicked(url)
    }

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        onPageStarted()
    }

    override fun onPageFinished(view: WebView, url: String?) {
        if (!job.isActive) return
        onBodyLoaded()
        onContentSizeChanged()
        onScrollChanged()
    }

    override fun onScaleChanged(view: WebView, oldScale: Float, newScale: Float) {
        onContentSizeChanged()
        onScrollChanged()
    }

    override fun onRenderProcessGone(view: WebView, detail: android.webkit.RenderProcessGoneDetail): Boolean {
        onRenderProcessGone()
        return true
    }
}
