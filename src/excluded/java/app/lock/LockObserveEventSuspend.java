package app.lock;

import kotlinx.coroutines.CoroutineScope;

import app.continuations.ForwardingAddressHandler;

import app.model2.PinCheckResult;

/**
 * Coroutine body that hands one PinCheckResult to a ForwardingAddressHandler.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.domain.usecase.lock.LockObserveEventUseCase$perform$1$1$1", f = "LockObserveEventUseCase.kt", l = {}, m = "invokeSuspend")
public final class LockObserveEventSuspend extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ForwardingAddressHandler $lock;
    public final PinCheckResult $useCase;

    public LockObserveEventSuspend(ForwardingAddressHandler forwardingAddressHandler, PinCheckResult pinCheckResult, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$lock = forwardingAddressHandler;
        this.$useCase = pinCheckResult;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // Each call makes a fresh instance through r and runs it, so the captured fields are
        // shared but each run has its own continuation.
        return ((LockObserveEventSuspend) create(coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new LockObserveEventSuspend(this.$lock, this.$useCase, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // The body calls handle exactly once and has no suspension point, so it finishes in a
        // single step.
        this.$lock.handle(this.$useCase);
        return kotlin.Unit.INSTANCE;
    }
}
