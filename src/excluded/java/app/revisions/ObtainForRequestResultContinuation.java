package app.revisions;

import app.sync.revision.RevisionsResult;
import net.calrarex.mail.core.rest.entity.ErrorEntity;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.mail.revisions.DiffRevisionsObtainer$obtainForRequest$result$2", f = "DiffRevisionsObtainer.kt", l = {}, m = "invokeSuspend")
public final class ObtainForRequestResultContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public Object errorEntity;

    public ObtainForRequestResultContinuation(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    // Runs on a fresh copy that holds the error, so this instance keeps no error.
    @Override
    public final Object invoke(Object p1, Object p2) {
        ErrorEntity error = (ErrorEntity) p1;
        return ((ObtainForRequestResultContinuation) create(error, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        ((ErrorEntity) this.errorEntity).errorType.name();
        // Every error maps to the single ErrorResult instance, and the error's details are not
        // returned.
        return RevisionsResult.ErrorResult.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // Arity 2 matches p, which takes the error and the completion.
        ObtainForRequestResultContinuation cont = new ObtainForRequestResultContinuation(2, completion);
        cont.errorEntity = value;
        return cont;
    }

    // Not meant to be called
    public ObtainForRequestResultContinuation() {
        super(0, null);
        throw null;
    }
}
