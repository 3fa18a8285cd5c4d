package app.revisions;

import app.sync.revision.ResponseState;
import net.calrarex.mail.core.rest.entity.ErrorEntity;

@kotlin.coroutines.jvm.internal.DebugMetadata(
        c = "net.calrarex.mail.data.mail.revisions.PollRevisionsObtainer$getRevision$3",
        f = "PollRevisionsObtainer.kt",
        l = {},
        m = "invokeSuspend"
)
public final class GetRevisionErrorContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {

    public GetRevisionErrorContinuation(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    // Every error maps to the single ResponseError instance, and the error's contents are not
    // read.
    @Override
    public final Object p(Object p1, Object p2) {
        ErrorEntity error = (ErrorEntity) p1;
        r((kotlin.coroutines.Continuation) p2, error);
        kotlin.ResultKt.a(kotlin.Unit.a);
        return ResponseState.ResponseError.INSTANCE;
    }

    @Override
    public final Object u(Object result) {
        kotlin.ResultKt.a(result);
        return ResponseState.ResponseError.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation r(kotlin.coroutines.Continuation completion, Object value) {
        // The copy keeps no reference to the error, since neither p nor u uses it.
        return new GetRevisionErrorContinuation(2, completion);
    }




}
