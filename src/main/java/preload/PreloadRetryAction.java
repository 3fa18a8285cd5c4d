/*
 * A suspend block run as a small state machine: invoke builds a fresh copy through create and
 * starts invokeSuspend, which begins the wait at label 0 and returns Unit once it is resumed at
 * label 1.
 */
package preload;

import app.model2.NetworkState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The offline wait of PreloadRetry.handleError: suspends until the network state turns active.
 * The caller bounds it with the retry policy's timeout.
 */
public final class PreloadRetryAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Starts at 0 and is set to 1 before the flow is read, so a resume after suspension lands in
     * case 1.
     */
    public int label;
    public final PreloadRetry retry;

    public PreloadRetryAction(PreloadRetry retry, Continuation completion) {
        super(2, completion);
        this.retry = retry;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PreloadRetryAction(this.retry, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PreloadRetryAction) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                Function2<NetworkState, Continuation<? super Boolean>, Object> isActive = (state, continuation) -> Boolean.valueOf(state.isActive);
                // first reads the network state flow until isActive is true; if it suspends,
                // COROUTINE_SUSPENDED goes back to the caller and the later resume comes back with
                // label 1.
                if (kotlinx.coroutines.flow.FlowKt.first(this.retry.stateStore.networkState(), isActive, this) == coroutineSuspended) {
                    return coroutineSuspended;
                }
                break;
            case 1:
                // On resume, a failed result is rethrown here, so an error from the flow ends the
                // block.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
