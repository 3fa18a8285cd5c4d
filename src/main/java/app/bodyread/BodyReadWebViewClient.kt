/*
 * Answers a WebView's resource requests by trying routes in turn. First comes the asset loader.
 * Next are prefixed URLs, served as a stream once a content length is known or else from the
 * fallback asset. Then come URLs the filter accepts, which the resource loader fetches; everything
 * else gets default handling. Page start, finish and scale events go straight to the supplied
 * callbacks. Stream and fetch work runs in a private coroutine scope while the WebView's request
 * thread blocks on it.
 */
package app.bodyread

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.webkit.WebViewAssetLoader
import androidx.webkit.WebViewClientCompat
import app.coroutine3.awaitCallback1
import app.file.usecase.StreamLoader
import app.ui.compat.toWebResourceResponse
import app.flow2.FetchDetailAction
import app.flow2.ValueFlowHolder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import web.download.WebContentRequest

internal class BodyReadWebViewClient(
    private val parentJob: Job,
    private val dispatcher: CoroutineDispatcher,
    private val urlFilter: ValueFlowHolder,
    private val resourceLoader: FetchDetailAction,
    private val cache: StreamLoader,
    private val urlRewriter: (String) -> String?,
    private val prefixSupplier: () -> String,
    private val contentLengthLookup: (Uri) -> Long?,
    private val onPageStart: () -> Unit,
    private val onPageFinish: () -> Unit,
    private val onScaleChange: (Float) -> Unit,
    private val onUrlOverride: (String) -> Unit,
    private val interceptor: WebViewAssetLoader?,
    private val fallbackUrl: String?,
) : WebViewClientCompat() {
    /**
     * The scope is a supervisor child of the parent job, so one failed load does not cancel the
     * others, while cancelling the parent cancels them all; the empty handler drops uncaught
     * failures.
     */
    private var coroutineScope = CoroutineScope(SupervisorJob(parentJob) + dispatcher + CoroutineExceptionHandler { _, _ -> })

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        onPageFinish()
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        onPageStart()
    }

    override fun onScaleChanged(view: WebView?, oldScale: Float, newScale: Float) {
        super.onScaleChanged(view, oldScale, newScale)
        onScaleChange(newScale)
    }

    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
        val url = request?.url
        val urlString = url?.toString()
        val urlBuilder = url
        if (urlBuilder != null) {
            // A URL the asset loader serves is answered before any other route is tried.
            val styleProcessed = interceptor?.shouldInterceptRequest(urlBuilder)
            if (styleProcessed != null) {
                return styleProcessed
            }
        }

        // A prefixed URL with no known content length skips the stream and goes to the fallback
        // asset below.
        val isInputStream = urlString?.startsWith(prefixSupplier()) == true
        val contentLength = if (isInputStream) contentLengthLookup(requireNotNull(url)) else null
        if (contentLength != null) {
            return runCatching {
                // This blocks the WebView's request thread until the stream arrives; a failed or
                // missing stream gives null, and that null is returned without trying the later
                // routes.
                val stream = runBlocking(coroutineScope.coroutineContext) {
                    cache.awaitCallback1(coroutineScope, contentLength).getOrNull()
                }
                stream?.let { s ->
                    WebResourceResponse(null, null, s)
                }
            }.getOrNull()
        }
        if (isInputStream) {
            val redirect = fallbackUrl
            if (redirect != null) {
                // The fallback URL is served only through the asset loader, so with no loader this
                // returns null.
                return interceptor?.shouldInterceptRequest(Uri.parse(redirect))
            }
        }
        // A filter error counts as unsupported.
        val isFromFilter = urlString?.let { str: String ->
            runCatching {
                urlFilter.repository.isSupported(str)
            }.getOrNull()
        }
        val shouldIntercept = isFromFilter == true
        return if (shouldIntercept) {
            runCatching {
                // The request's method, URL and headers are copied into the loader's request; any
                // failure, including a null request, yields null so the WebView loads the URL
                // itself.
                val check = runBlocking(coroutineScope.coroutineContext) {
                    val checkedRequest = requireNotNull(request)
                    resourceLoader.awaitCallback1(
                        coroutineScope, WebContentRequest(
                            checkedRequest.method,
                            checkedRequest.url.toString(),
                            checkedRequest.requestHeaders.toMap()
                        )
                    ).getOrNull()
                }
                check?.let { c ->
                    c.toWebResourceResponse()
                }
            }.getOrNull()
        } else {
            super.shouldInterceptRequest(view, request)
        }
    }

    /**
     * This always returns true, so the WebView never navigates on its own; the rewritten URL, or
     * the original when the rewriter returns null, goes to the callback instead.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        url?.let { u: String ->
            val updated = urlRewriter(u) ?: u
            onUrlOverride.invoke(updated)
        }
        return true
    }
}
