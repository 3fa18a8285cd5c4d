/*
 * Function reference bound to a WebViewHost that reacts to a new scale value. It stores the
 * density-normalised scale. Then it either replays the saved clip bounds and initial scale or
 * refreshes the layout. Either way, it cancels picsChannel and completes interpolator if they are
 * set.
 */
package app.bodyread;

import android.graphics.RectF;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScaleHandler extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        float scale = ((Number) obj).floatValue();
        WebViewHost webView = (WebViewHost) this.receiver;

        float density = webView.getResources().getDisplayMetrics().density;
        // For example, a scale of 3.0 on a screen of density 2.0 stores 1.5.
        webView.contentScale = scale / density;

        if (webView.restorePending) {
            webView.pendingViewport = null;

            RectF clipBounds = webView.clipBounds;
            if (clipBounds != null) {
                // Argument order is top, bottom, left, right, unlike RectF's left, top, right,
                // bottom.
                webView.applyClipBounds(clipBounds.top, clipBounds.bottom, clipBounds.left, clipBounds.right);
            }

            Number initialScale = webView.initialScale;
            if (initialScale != null) {
                webView.applyScale(initialScale.floatValue(), false);
            }

            // Cleared after replaying, so the next call updates layout unless the flag is set
            // again.
            webView.restorePending = false;
        } else {
            webView.updateLayout(true);
        }

        kotlinx.coroutines.Job picsChannel = webView.picsChannel;
        if (picsChannel != null) {
            picsChannel.cancel(null);
        }

        kotlinx.coroutines.CompletableJob interpolator = webView.interpolator;
        if (interpolator != null) {
            interpolator.complete();
        }

        return Unit.INSTANCE;
    }

    public ScaleHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
