package app.soldatro;

import android.webkit.WebView;

import androidx.lifecycle.t_2;

/**
 * Builds one helper for each lifecycle owner, WebView and listener passed in.
 */
public interface WebViewHelperFactory {
    AppContactAutoVerifyWebViewHelper create(t_2 lifecycleOwner, WebView webView, BundleListener bundleListener);
}
