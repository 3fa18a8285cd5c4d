/*
 * Function reference bound to a WebViewHost that completes its page-load tracker. Then, if the
 * render state compares at or after RENDER, it launches PageFinishedContinuation in the host's
 * scope.
 */
package app.bodyread;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class RenderOnStateAction extends kotlin.jvm.internal.FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        WebViewHost webView = (WebViewHost) this.receiver;
        // Runs before and regardless of the state check, so the tracker is completed even when
        // nothing is launched.
        webView.pageLoadTracker.complete();
        // only continues once the page has reached the render stage
        if (webView.readState.getValue().compareTo(WebViewHost.RenderState.RENDER) >= 0) {
            PageFinishedContinuation continuation = new PageFinishedContinuation(webView, null);
            kotlinx.coroutines.BuildersKt.launch(webView.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, continuation);
        }
        return Unit.INSTANCE;
    }

    public RenderOnStateAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
