package mail.poller.timeout;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "net.calrarex.mail.data.mail.poller.timeout.DataPollerTimeoutApplier$doApply$hasTimeoutPassed$1$1", f = "DataPollerTimeoutApplier.kt", l = {}, m = "invokeSuspend")
public final class HasTimeoutPassedTrueSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = (Unit) obj;
        // A fresh instance is built through r on every call, so calls never share state.
        return ((HasTimeoutPassedTrueSuspendLambda) create(unit, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Arity 2 matches p, which takes the argument and the continuation.
        return new HasTimeoutPassedTrueSuspendLambda(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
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
