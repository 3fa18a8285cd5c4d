package mail.poller.timeout;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "net.calrarex.mail.data.mail.poller.timeout.DataPollerTimeoutApplier$doApply$hasTimeoutPassed$1$1", f = "DataPollerTimeoutApplier.kt", l = {}, m = "invokeSuspend")
public final class HasTimeoutPassedTrueSuspendLambda extends SuspendLambda implements Function2 {
    @Override
    public final Object p(Object obj, Object obj2) {
        Unit unit = (Unit) obj;
        // A fresh instance is built through r on every call, so calls never share state.
        return ((HasTimeoutPassedTrueSuspendLambda) r((Continuation) obj2, unit)).u(Unit.a);
    }

    @Override
    public final Continuation r(Continuation continuation, Object obj) {
        // Arity 2 matches p, which takes the argument and the continuation.
        return new HasTimeoutPassedTrueSuspendLambda(2, continuation);
    }

    @Override
    public final Object u(Object obj) {
        ResultKt.a(obj);
        return Boolean.TRUE;
    }

    // Unused; always throws.
    public HasTimeoutPassedTrueSuspendLambda() {
        super(0, null);
        throw null;
    }

    public HasTimeoutPassedTrueSuspendLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
