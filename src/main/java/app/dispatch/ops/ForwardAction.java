/*
 * Replays a discard command: invoke casts its argument to ComposeRouter, calls discard with the
 * screen given at construction, and returns Unit.
 */
package app.dispatch.ops;

import kotlin.Unit;
import app.compose.nav.ComposeRouter;
import com.github.terrakok.cicerone.Screen;

public final class ForwardAction implements kotlin.jvm.functions.Function1 {
    public final Screen destination;

    public ForwardAction(Screen destination) {
        this.destination = destination;
    }

    @Override
    public final Object invoke(Object obj) {
        ((ComposeRouter) obj).discard(this.destination);
        return Unit.INSTANCE;
    }
}
