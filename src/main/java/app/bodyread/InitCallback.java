/*
 * Function reference bound to a WebViewHost that, when invoked, launches
 * HandlePageLoadedContinuation in the host's scope with default start and no extra context, then
 * returns at once.
 */
package app.bodyread;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class InitCallback extends kotlin.jvm.internal.FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        WebViewHost webView = (WebViewHost) this.receiver;
        // The lambda gets a null completion; launch supplies the real one through create.
        kotlinx.coroutines.BuildersKt.launch(webView.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HandlePageLoadedContinuation(webView, null));
        return Unit.INSTANCE;
    }

    public InitCallback(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
