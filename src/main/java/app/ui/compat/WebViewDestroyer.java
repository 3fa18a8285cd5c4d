/*
 * Function1 that ignores its argument, destroys the held WebView and returns Unit, so the WebView
 * must not be used afterwards.
 */
package app.ui.compat;

import android.webkit.WebView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WebViewDestroyer implements Function1 {

    public final WebView webView;

    public WebViewDestroyer(WebView webView) {
        this.webView = webView;
    }

    @Override
    public Object invoke(Object p1) {
        this.webView.destroy();
        return Unit.INSTANCE;
    }
}
