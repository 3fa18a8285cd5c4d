package mail.poller.timeout;

import app.poll.PollCoerceSignal;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "net.calrarex.mail.data.mail.poller.timeout.DataPollerTimeoutApplier$doApply$hasTimeoutPassed$1$4", f = "DataPollerTimeoutApplier.kt", l = {}, m = "invokeSuspend")
public final class HasTimeoutPassedLongSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast requires a PollCoerceSignal. Any other type throws ClassCastException, and null
        // throws on the field read.
        long accountId = ((PollCoerceSignal) obj).accountId;
        return new HasTimeoutPassedLongSuspendLambda(2, (Continuation) obj2).u(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HasTimeoutPassedLongSuspendLambda(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return Boolean.FALSE;
    }

    public HasTimeoutPassedLongSuspendLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
