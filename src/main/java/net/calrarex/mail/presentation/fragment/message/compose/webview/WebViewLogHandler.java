package net.calrarex.mail.presentation.fragment.message.compose.webview;

import android.webkit.JavascriptInterface;

/** Logging bridge called from the editor's JavaScript; the messages are discarded. */
public final class WebViewLogHandler {
    /**
     * The page calls d and e by name, so they keep these names.
     */
    @JavascriptInterface
    public final void d(String str) {
    }

    @JavascriptInterface
    public final void e(String str) {
    }
}
