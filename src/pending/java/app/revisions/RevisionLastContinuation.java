package app.revisions;

import app.factory3.ApiEndpoint;
import net.calrarex.mail.data.rest.mail.entity.batch.BatchEntity;
import net.calrarex.mail.data.rest.mail.entity.revision.RevisionLastEntity;
import net.calrarex.mail.data.util.EmptyJsonObject;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.mail.revisions.DiffRevisionsObtainer$obtainForRequest$result$revisionLastResponse$1", f = "DiffRevisionsObtainer.kt", l = {}, m = "invokeSuspend")
public final class RevisionLastContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {

    public Object batchEntity;

    public final ApiEndpoint.MappedEndpoint<EmptyJsonObject, RevisionLastEntity> revisionRequest;

    public RevisionLastContinuation(ApiEndpoint.MappedEndpoint<EmptyJsonObject, RevisionLastEntity> revisionRequest,
                                    kotlin.coroutines.Continuation<? super RevisionLastContinuation> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.revisionRequest = revisionRequest;
    }

    @Override
    public final Object p(Object p1, Object p2) {
        // Runs on a fresh copy that holds the batch, leaving this instance's batchEntity
        // untouched.
        BatchEntity batch = (BatchEntity) p1;
        return ((RevisionLastContinuation) r((kotlin.coroutines.Continuation) p2, batch)).u(kotlin.Unit.a);
    }

    @Override
    public final Object u(Object result) {
        kotlin.ResultKt.a(result);
        // The body is taken from the batch's responses and parsed with the same endpoint this task
        // was built with.
        String body = kotlin.collections.CollectionsKt.G(((BatchEntity) this.batchEntity).responses).body;

        return this.revisionRequest.parse(body);
    }

    @Override
    public final kotlin.coroutines.Continuation r(kotlin.coroutines.Continuation completion, Object value) {
        // The copy keeps the same request, so parsing always uses that endpoint.
        RevisionLastContinuation task = new RevisionLastContinuation(this.revisionRequest, completion);
        task.batchEntity = value;
        return task;
    }

}
