/*
 * Binds a callback to one ComposeRouter so it can be queued and run later. invoke applies the
 * callback to that router and returns Unit, which is the shape MainThreadCallbackQueue needs for
 * deferred dispatch.
 */
package app.dispatch.ops;

import app.compose.nav.ComposeRouter;

public final class DeferredCallbackRunnable implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1 callback;
    public final ComposeRouter item;

    public DeferredCallbackRunnable(kotlin.jvm.functions.Function1 function1, ComposeRouter composeRouter) {
        this.callback = function1;
        this.item = composeRouter;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(this.item);
        return kotlin.Unit.INSTANCE;
    }
}
