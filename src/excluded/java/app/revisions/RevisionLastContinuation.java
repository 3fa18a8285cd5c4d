package app.revisions;

import app.factory3.ApiEndpoint;
import net.calrarex.mail.data.rest.mail.entity.batch.BatchEntity;
import net.calrarex.mail.data.rest.mail.entity.revision.RevisionLastEntity;
import net.calrarex.mail.data.util.EmptyJsonObject;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.mail.revisions.DiffRevisionsObtainer$obtainForRequest$result$revisionLastResponse$1", f = "DiffRevisionsObtainer.kt", l = {}, m = "invokeSuspend")
public final class RevisionLastContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public Object batchEntity;

    public final ApiEndpoint.MappedEndpoint<EmptyJsonObject, RevisionLastEntity> revisionRequest;

    public RevisionLastContinuation(ApiEndpoint.MappedEndpoint<EmptyJsonObject, RevisionLastEntity> revisionRequest,
                                    kotlin.coroutines.Continuation<? super RevisionLastContinuation> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.revisionRequest = revisionRequest;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Runs on a fresh copy that holds the batch, leaving this instance's batchEntity
        // untouched.
        BatchEntity batch = (BatchEntity) p1;
        return ((RevisionLastContinuation) create(batch, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // The body is taken from the batch's responses and parsed with the same endpoint this task
        // was built with.
        String body = kotlin.collections.CollectionsKt.G(((BatchEntity) this.batchEntity).responses).body;

        return this.revisionRequest.parse(body);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // The copy keeps the same request, so parsing always uses that endpoint.
        RevisionLastContinuation task = new RevisionLastContinuation(this.revisionRequest, completion);
        task.batchEntity = value;
        return task;
    }

}
