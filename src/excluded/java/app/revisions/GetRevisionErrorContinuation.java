package app.revisions;

import app.sync.revision.ResponseState;
import net.calrarex.mail.core.rest.entity.ErrorEntity;

@kotlin.coroutines.jvm.internal.DebugMetadata(
        c = "net.calrarex.mail.data.mail.revisions.PollRevisionsObtainer$getRevision$3",
        f = "PollRevisionsObtainer.kt",
        l = {},
        m = "invokeSuspend"
)
public final class GetRevisionErrorContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public GetRevisionErrorContinuation(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    // Every error maps to the single ResponseError instance, and the error's contents are not
    // read.
    @Override
    public final Object invoke(Object p1, Object p2) {
        ErrorEntity error = (ErrorEntity) p1;
        create(error, (kotlin.coroutines.Continuation) p2);
        kotlin.ResultKt.throwOnFailure(kotlin.Unit.INSTANCE);
        return ResponseState.ResponseError.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        return ResponseState.ResponseError.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // The copy keeps no reference to the error, since neither p nor u uses it.
        return new GetRevisionErrorContinuation(2, completion);
    }




}
