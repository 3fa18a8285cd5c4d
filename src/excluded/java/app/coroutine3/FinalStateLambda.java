/*
 * Predicate over a ResultState that answers true once the state is terminal: invoke stores the
 * state in a fresh instance through create, then invokeSuspend reads it back and tests it.
 */
package app.coroutine3;

import app.common.ResultKt;
import app.common.Unit;
import app.coroutine.context.Continuation;
import app.coroutine.internal.DebugMetadata;
import app.coroutine.internal.SuspendLambda;
import app.functions.Function2;
import app.result.ResultState;

@DebugMetadata(c = "net.calrarex.mail.domain.util.extension.ShareStateFlowExtensionKt$getSuccessStateOrThrow$finalState$1", f = "ShareStateFlowExtension.kt", l = {}, m = "invokeSuspend")
public final class FinalStateLambda extends SuspendLambda implements Function2 {
    // The state under test, set only by create before invokeSuspend reads it.
    public Object result;

    public FinalStateLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ResultState result = (ResultState) this.result;
        // A null or any other ResultState subtype gives false, since instanceof is false for null.
        return Boolean.valueOf(result instanceof ResultState.Success || result instanceof ResultState.Failure);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        ResultState state = (ResultState) obj;
        return ((FinalStateLambda) create((Continuation) completion, state)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // A new instance per call keeps each invocation's state apart, so overlapping calls never
        // share one stored state.
        FinalStateLambda finalStateLambda = new FinalStateLambda(2, continuation);
        finalStateLambda.result = obj;
        return finalStateLambda;
    }
}
