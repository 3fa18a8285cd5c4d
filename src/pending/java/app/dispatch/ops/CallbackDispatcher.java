package app.dispatch.ops;

import app.compose.nav.ComposeRouter;

/**
 * Runs callbacks against a router; implementations may defer them.
 */
public interface CallbackDispatcher<R extends ComposeRouter> {
    void dispatch(r5.l_2<? super R, c5.z_2> callback);
}
