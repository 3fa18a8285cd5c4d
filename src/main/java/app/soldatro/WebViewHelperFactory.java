/*
 * Builds an AppContactAutoVerifyWebViewHelper for a given coroutine scope, WebView and Bundle
 * listener.
 */
package app.soldatro;

import android.webkit.WebView;

import androidx.lifecycle.LifecycleCoroutineScope;

public interface WebViewHelperFactory {
    AppContactAutoVerifyWebViewHelper create(LifecycleCoroutineScope lifecycleOwner, WebView webView, BundleListener bundleListener);
}
