package app.dispatch.ops;

import kotlin.Unit;
import app.compose.nav.ComposeRouter;
import screens.CollectIdsContinuation;

/**
 * Forwards discard for the fixed destination to whichever ComposeRouter it is applied to. There is
 * no kind switch.
 */
public final class ForwardAction implements kotlin.jvm.functions.Function1 {
    public final CollectIdsContinuation destination;

    public ForwardAction(CollectIdsContinuation destination) {
        this.destination = destination;
    }

    @Override
    public final Object invoke(Object obj) {
        ((ComposeRouter) obj).discard(this.destination);
        return Unit.INSTANCE;
    }
}
