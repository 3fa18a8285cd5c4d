package mail.poller.timeout;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import network.NetworkState;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "net.calrarex.mail.data.mail.poller.timeout.DataPollerTimeoutApplier$doApply$hasTimeoutPassed$1$2", f = "DataPollerTimeoutApplier.kt", l = {}, m = "invokeSuspend")
public final class HasTimeoutPassedFalseSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        NetworkState state = (NetworkState) obj;
        // Each call builds a new instance through r, so no state carries over between calls.
        return ((HasTimeoutPassedFalseSuspendLambda) create(state, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Arity 2 matches p, which takes the state and the continuation.
        return new HasTimeoutPassedFalseSuspendLambda(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return Boolean.FALSE;
    }

    // Unused; always throws.
    public HasTimeoutPassedFalseSuspendLambda() {
        super(0, null);
        throw null;
    }

    public HasTimeoutPassedFalseSuspendLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
