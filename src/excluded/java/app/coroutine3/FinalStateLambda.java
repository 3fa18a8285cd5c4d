package app.coroutine3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.functions.Function2;
import app.result.ResultState;

/**
 * Predicate over a ResultState. It is true once the state is Success or Failure, and false for any
 * other state and for null.
 */
@DebugMetadata(c = "net.calrarex.mail.domain.util.extension.ShareStateFlowExtensionKt$getSuccessStateOrThrow$finalState$1", f = "ShareStateFlowExtension.kt", l = {}, m = "invokeSuspend")
public final class FinalStateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;

    public FinalStateLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the resumed value carries a failure, before the state is examined.
        ResultKt.throwOnFailure(obj);
        ResultState result = (ResultState) this.result;
        return Boolean.valueOf(result instanceof ResultState.Success || result instanceof ResultState.Failure);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        ResultState state = (ResultState) obj;
        // Each call builds a fresh instance holding the state, so concurrent checks never share
        // one.
        return ((FinalStateLambda) create(state, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FinalStateLambda finalStateLambda = new FinalStateLambda(2, continuation);
        finalStateLambda.result = obj;
        return finalStateLambda;
    }
}
