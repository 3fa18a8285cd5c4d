/*
 * Turns an ErrorEntity reported inside obtainForRequest into RevisionsResult.ErrorResult. p builds
 * a fresh instance through r, which stores the error in errorEntity, and then runs u on that
 * instance. u reads the error's type name and returns the error singleton.
 */
package app.revisions;

import app.sync.revision.RevisionsResult;
import net.calrarex.mail.core.rest.entity.ErrorEntity;

@i5.f_2(c = "net.calrarex.mail.data.mail.revisions.DiffRevisionsObtainer$obtainForRequest$result$2", f = "DiffRevisionsObtainer.kt", l = {}, m = "invokeSuspend")
public final class ObtainForRequestResultContinuation extends i5.j_2 implements r5.p_2 {

    // Set only by r. u casts it to ErrorEntity, so it must hold one before u runs.
    public Object errorEntity;

    public ObtainForRequestResultContinuation(int arity, g5.e_2 completion) {
        super(arity, completion);
    }

    @Override
    public final Object p(Object p1, Object p2) {
        ErrorEntity error = (ErrorEntity) p1;
        return ((ObtainForRequestResultContinuation) r((g5.e_2) p2, error)).u(c5.z_2.a);
    }

    @Override
    public final Object u(Object result) {
        c5.m_2.a(result);
        ((ErrorEntity) this.errorEntity).errorType.name();
        return RevisionsResult.ErrorResult.INSTANCE;
    }

    @Override
    public final g5.e_2 r(g5.e_2 completion, Object value) {
        ObtainForRequestResultContinuation cont = new ObtainForRequestResultContinuation(2, completion);
        cont.errorEntity = value;
        return cont;
    }

    // Not meant to be called
    public ObtainForRequestResultContinuation() {
        super(0, null);
        // Throwing null raises a NullPointerException, so this constructor never yields an
        // instance.
        throw null;
    }
}
