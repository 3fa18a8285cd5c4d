package net.calrarex.mail.presentation.view.bodyread;

import android.webkit.JavascriptInterface;

import app.bodyread.BodyReadController;

public final class BodyReadPresentationListener {
    public final BodyReadController.InitCallback callback;

    public BodyReadPresentationListener(BodyReadController.InitCallback callback) {
        this.callback = callback;
    }

    /**
     * Called from page JavaScript on the WebView's background thread, not the UI thread; the call
     * goes straight to the callback.
     */
    @JavascriptInterface
    public final void onLoaded() {
        callback.onLoaded();
    }
}
