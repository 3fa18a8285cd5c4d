/*
 * Contract for running a callback against a router of type R; MainThreadCallbackQueue implements
 * it.
 */
package app.dispatch.ops;

import app.compose.nav.ComposeRouter;

public interface CallbackDispatcher<R extends ComposeRouter> {
    void dispatch(kotlin.jvm.functions.Function1<? super R, kotlin.Unit> callback);
}
