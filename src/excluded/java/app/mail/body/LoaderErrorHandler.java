package app.mail.body;

import kotlinx.coroutines.Job;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.coroutines.EmptyCoroutineContext;

public final class LoaderErrorHandler implements Function1 {

    public final BodyLoader loader;
    public final Function1 onFailure;
    public final Ref.BooleanRef sessionState;
    public final Job token;

    public LoaderErrorHandler(Job token, Function1 onFailure,
            Ref.BooleanRef sessionState, BodyLoader loader) {
        this.token = token;
        this.onFailure = onFailure;
        this.sessionState = sessionState;
        this.loader = loader;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument passed in is ignored. The continuation is handed on first, then onFailure
        // always receives the token given at construction.
        kotlinx.coroutines.BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new PostObtainContinuation(sessionState, this.loader, null));
        this.onFailure.invoke(this.token);
        return Unit.INSTANCE;
    }
}
