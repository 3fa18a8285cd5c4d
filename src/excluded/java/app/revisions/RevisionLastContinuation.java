/*
 * Parses the last-revision entity out of a batch response. p hands the BatchEntity to r, which
 * builds a new instance sharing the same mapped endpoint and storing the batch, and then runs u on
 * it. u passes the batch's responses to d5.r_2.G, takes the body of the item it returns and parses
 * that body with the endpoint into a RevisionLastEntity.
 */
package app.revisions;

import app.factory3.ApiEndpoint;
import net.calrarex.mail.data.rest.mail.entity.batch.BatchEntity;
import net.calrarex.mail.data.rest.mail.entity.revision.RevisionLastEntity;
import net.calrarex.mail.data.util.EmptyJsonObject;

@i5.f_2(c = "net.calrarex.mail.data.mail.revisions.DiffRevisionsObtainer$obtainForRequest$result$revisionLastResponse$1", f = "DiffRevisionsObtainer.kt", l = {}, m = "invokeSuspend")
public final class RevisionLastContinuation extends i5.j_2 implements r5.p_2 {

    public Object batchEntity;

    // Copied into every instance r creates, so each run of p parses with the endpoint given at
    // construction.
    public final ApiEndpoint.MappedEndpoint<EmptyJsonObject, RevisionLastEntity> revisionRequest;

    public RevisionLastContinuation(ApiEndpoint.MappedEndpoint<EmptyJsonObject, RevisionLastEntity> revisionRequest,
                                    g5.e_2<? super RevisionLastContinuation> completion) {
        // Arity is fixed at 2, matching the two parameters p takes.
        super(2, (g5.e_2) completion);
        this.revisionRequest = revisionRequest;
    }

    @Override
    public final Object p(Object p1, Object p2) {
        BatchEntity batch = (BatchEntity) p1;
        return ((RevisionLastContinuation) r((g5.e_2) p2, batch)).u(c5.z_2.a);
    }

    @Override
    public final Object u(Object result) {
        c5.m_2.a(result);
        String body = d5.r_2.G(((BatchEntity) this.batchEntity).responses).body;

        return this.revisionRequest.parse(body);
    }

    @Override
    public final g5.e_2 r(g5.e_2 completion, Object value) {
        RevisionLastContinuation task = new RevisionLastContinuation(this.revisionRequest, completion);
        task.batchEntity = value;
        return task;
    }

}
