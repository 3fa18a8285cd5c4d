package app.dispatch.ops;

import app.compose.nav.ComposeRouter;

/**
 * Binds a callback to its router so it can run later; each call to c runs it once.
 */
public final class DeferredCallbackRunnable implements r5.a_2 {
    public final r5.l_2 callback;
    public final ComposeRouter item;

    public DeferredCallbackRunnable(r5.l_2 function1, ComposeRouter composeRouter) {
        this.callback = function1;
        this.item = composeRouter;
    }

    @Override
    public final Object c() {
        this.callback.g(this.item);
        return c5.z_2.a;
    }
}
