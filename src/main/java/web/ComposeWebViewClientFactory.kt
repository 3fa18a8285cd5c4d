/*
 * Injectable factory with no dependencies of its own; create passes its eleven arguments straight
 * to ComposeWebViewClient's constructor, so each web view gets its own client bound to that view's
 * job and callbacks.
 */
package web

import androidx.webkit.WebViewAssetLoader
import app.compose.ComposeWebViewCallbacks
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import javax.inject.Inject

/** Builds the compose screen's web view client for one view (see ComposeWebViewClient). */
class ComposeWebViewClientFactory @Inject constructor() {
    /**
     * The arguments go through in declaration order; several share the type () -> Unit, so
     * swapping two would still compile but wire the wrong callback.
     */
    fun create(
        job: Job,
        ioDispatcher: CoroutineDispatcher,
        onPageStarted: () -> Unit,
        urlProvider: () -> String,
        onBodyLoaded: () -> Unit,
        onContentSizeChanged: () -> Unit,
        onScrollChanged: () -> Unit,
        callbacks: ComposeWebViewCallbacks,
        onRenderProcessGone: () -> Unit,
        assetLoader: WebViewAssetLoader,
        placeholderUrl: String
    ): ComposeWebViewClient = ComposeWebViewClient(
        job, ioDispatcher, onPageStarted, urlProvider, onBodyLoaded, onContentSizeChanged,
        onScrollChanged, callbacks, onRenderProcessGone, assetLoader, placeholderUrl
    )
}
