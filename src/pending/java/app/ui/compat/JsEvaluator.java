package app.ui.compat;

import android.webkit.ValueCallback;
import android.webkit.WebView;

import app.coroutine.CoroutineIntrinsics;

public final class JsEvaluator {
    public static final int FLAG_NONE;
    public static final long JS_TIMEOUT;

    static {
        FLAG_NONE = 0;
        int durationMarker = C5.a_2.Z;
        JS_TIMEOUT = C5.c_2.e(30, C5.d_2.SECONDS);
    }

    /**
     * Suspends until the WebView reports the script's result string. evaluateJavascript must be
     * called on the WebView's UI thread.
     */
    public static final Object evaluateJavascriptAwait(final WebView webView, final String str, g5.e_2<? super String> continuation) {
        final D5.n_2 cancellableContinuation = new D5.n_2<>(1, CoroutineIntrinsics.intercepted(continuation));
        cancellableContinuation.u();
        webView.evaluateJavascript(str, new ValueCallback() {
            @Override
            public final void onReceiveValue(Object obj) {
                String result = (String) obj;
                if (cancellableContinuation.z()) {
                    cancellableContinuation.k(result);
                }
            }
        });
        return cancellableContinuation.t();
    }
}
