/*
 * Maps an error callback to ResponseState.ResponseError. Both p and u return that singleton
 * whatever the ErrorEntity holds, so callers learn only that an error happened, not which one.
 */
package app.revisions;

import app.sync.revision.ResponseState;
import net.calrarex.mail.core.rest.entity.ErrorEntity;

@i5.f_2(
        c = "net.calrarex.mail.data.mail.revisions.PollRevisionsObtainer$getRevision$3",
        f = "PollRevisionsObtainer.kt",
        l = {},
        m = "invokeSuspend"
)
public final class GetRevisionErrorContinuation extends i5.j_2 implements r5.p_2 {

    public GetRevisionErrorContinuation(int arity, g5.e_2 completion) {
        super(arity, completion);
    }

    @Override
    public final Object p(Object p1, Object p2) {
        ErrorEntity error = (ErrorEntity) p1;
        r((g5.e_2) p2, error);
        c5.m_2.a(c5.z_2.a);
        return ResponseState.ResponseError.INSTANCE;
    }

    @Override
    public final Object u(Object result) {
        c5.m_2.a(result);
        return ResponseState.ResponseError.INSTANCE;
    }

    @Override
    public final g5.e_2 r(g5.e_2 completion, Object value) {
        // Builds a new instance of arity 2 tied to completion. value is not stored, since neither
        // p nor u reads the error after the cast.
        return new GetRevisionErrorContinuation(2, completion);
    }




}
