/*
 * Callback whose single argument is ignored. It hands a new PostObtainContinuation, built from the
 * shared session flag and the loader, to D5.i.f. Only after that does it pass the stored token to
 * onFailure, and it always returns Unit.
 */
package app.mail.body;

import D5.P0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class LoaderErrorHandler implements Function1 {

    public final BodyLoader loader;
    public final Function1 onFailure;
    public final Ref.BooleanRef sessionState;
    public final P0_2 token;

    public LoaderErrorHandler(P0_2 token, Function1 onFailure,
            Ref.BooleanRef sessionState, BodyLoader loader) {
        this.token = token;
        this.onFailure = onFailure;
        this.sessionState = sessionState;
        this.loader = loader;
    }

    @Override
    public Object invoke(Object obj) {
        D5.i.f(new PostObtainContinuation(sessionState, this.loader, null));
        this.onFailure.invoke(this.token);
        return Unit.INSTANCE;
    }
}
