/*
 * Runs a captured callback with a captured selected id, as a Kotlin suspend lambda that takes a
 * coroutine scope and a completion. invoke casts the receiver to CoroutineScope, asks create for a
 * new instance bound to that completion and runs its body at once with Unit, so the fields of the
 * instance it is called on serve only as a template. The body has no suspension point: it calls
 * the callback once and finishes with Unit in the same step.
 */
package app.account.usecase;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(
        f = "AccountObserveSelectedIdUseCase.kt",
        l = {},
        m = "invokeSuspend",
        c = "net.calrarex.mail.domain.usecase.account.AccountObserveSelectedIdUseCase$perform$1$1$1"
)
public final class ObserveSelectedIdContinuation extends SuspendLambda implements Function2 {
    public final Long selectedId;
    public final Function1<Long, Unit> references;

    @Override
    public final Object invoke(Object receiver, Object completion) {
        CoroutineScope sc = (CoroutineScope) receiver;
        return ((ObserveSelectedIdContinuation) this.create(sc, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ObserveSelectedIdContinuation(this.references, this.selectedId, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the resume value carries a failure, it is rethrown here, so the callback runs only
        // after a successful start.
        ResultKt.throwOnFailure(result);
        this.references.invoke(this.selectedId);
        return Unit.INSTANCE;
    }

    public ObserveSelectedIdContinuation(Function1<? super Long, Unit> references, Long selectedId, Continuation<? super ObserveSelectedIdContinuation> completion) {
        super(2, (Continuation) completion);
        this.references = (Function1<Long, Unit>) references;
        this.selectedId = selectedId;
    }
}
