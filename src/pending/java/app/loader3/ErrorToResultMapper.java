package app.loader3;

import app.api.ApiErrorException;
import net.calrarex.mail.core.rest.entity.ErrorEntity;

@i5.f_2(c = "net.calrarex.mail.data.mail.synchronizer.actor.loader.LoaderActor$retrieveDraftModificationTimes$3", f = "LoaderActor.kt", l = {}, m = "invokeSuspend")
public final class ErrorToResultMapper extends i5.j_2 implements r5.p_2 {
    public Object entity;

    @Override
    public final Object p(Object object, Object object2) {
        ErrorEntity source = (ErrorEntity) object;
        return ((ErrorToResultMapper) this.r((g5.e_2) object2, source)).u(c5.z_2.a);
    }

    @Override
    public final g5.e_2 r(g5.e_2 continuation, Object object) {
        ErrorToResultMapper continuation2 = new ErrorToResultMapper(2, continuation);
        continuation2.entity = object;
        return continuation2;
    }

    // The error is returned, not thrown. ErrorEntity is wrapped in ApiErrorException, then
    // c5.l_2.a_2, then c5.l_2.
    @Override
    public final Object u(Object object) {
        // Runs once per fresh instance made by r, which sets entity before this call.
        c5.m_2.a(object);
        ErrorEntity errorEntity = (ErrorEntity) this.entity;
        ApiErrorException exception = new ApiErrorException(errorEntity);
        c5.l_2.a_2 failure = new c5.l_2.a_2(exception);
        return new c5.l_2<>(failure);
    }

    public ErrorToResultMapper() {
        super(0, null);
        throw null;
    }

    public ErrorToResultMapper(int arity, g5.e_2 continuation) {
        super(arity, continuation);
    }
}
