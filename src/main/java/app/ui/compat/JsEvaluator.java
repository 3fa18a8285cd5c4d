/*
 * Suspends a coroutine until WebView.evaluateJavascript hands back its result, which WebView
 * delivers as the script's value serialized to a JSON string.
 */
package app.ui.compat;

import android.webkit.ValueCallback;
import android.webkit.WebView;


public final class JsEvaluator {
    public static final int FLAG_NONE;
    public static final long JS_TIMEOUT;

    static {
        FLAG_NONE = 0;
        // 30 seconds expressed in milliseconds, which is 30000.
        JS_TIMEOUT = java.util.concurrent.TimeUnit.SECONDS.toMillis(30);
    }

    public static final Object evaluateJavascriptAwait(final WebView webView, final String str, kotlin.coroutines.Continuation<? super String> continuation) {
        final kotlinx.coroutines.CancellableContinuationImpl cancellableContinuation = new kotlinx.coroutines.CancellableContinuationImpl<>(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation), 1);
        cancellableContinuation.initCancellability();
        webView.evaluateJavascript(str, new ValueCallback() {
            @Override
            public final void onReceiveValue(Object obj) {
                String result = (String) obj;
                // A continuation that was already cancelled is not resumed, so a callback arriving
                // after cancellation is dropped.
                if (cancellableContinuation.isActive()) {
                    cancellableContinuation.resumeWith(result);
                }
            }
        });
        // Returns the suspension marker while the callback is still pending, or the result
        // directly if the callback has already run.
        return cancellableContinuation.getResult();
    }
}
