/*
 * Exposes one onLoaded method to page JavaScript in a WebView, and each call runs the callback
 * given at construction.
 */
package net.calrarex.mail.presentation.view.bodyread;

import android.webkit.JavascriptInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BodyReadPresentationListener {
    public final Function0<Unit> callback;

    public BodyReadPresentationListener(Function0<Unit> callback) {
        this.callback = callback;
    }

    @JavascriptInterface
    public final void onLoaded() {
        callback.invoke();
    }
}
