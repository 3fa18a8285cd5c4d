/*
 * A two-argument suspend block, taking scope and continuation, that calls
 * refreshSelectedAccountAvatar on the settings of the ComposeUseCase it holds and completes with
 * Unit. invoke makes a fresh instance through create and runs its invokeSuspend, where label
 * drives a two-state machine: state 0 starts the call and state 1 takes the resumed result.
 */
package app.account.usecase;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The block launched to refresh the selected account's avatar through the use case's avatar
 * facade.
 */
public final class RefreshSelectedImageContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ComposeUseCase useCase;
    public int label;

    public RefreshSelectedImageContinuation(ComposeUseCase useCase, Continuation continuation) {
        // Arity 2 matches the Function2 shape, where the scope and the continuation are the two
        // arguments.
        super(2, continuation);
        this.useCase = useCase;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RefreshSelectedImageContinuation) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The scope value is ignored; each new instance keeps only the use case and the new
        // completion.
        return new RefreshSelectedImageContinuation(useCase, continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure($result);
                // Set before the call, so that a suspended refresh that resumes re-enters
                // invokeSuspend at case 1 instead of starting over.
                label = 1;
                if (useCase.settings.refreshSelectedAccountAvatar(this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Rethrows a failure delivered on resumption, so the error reaches the completion.
                ResultKt.throwOnFailure($result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
