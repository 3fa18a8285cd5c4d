package app.token;

import net.calrarex.mail.data.rest.token.entity.AcquireMailSessionTokenEntity;

@i5.f_2(c = "net.calrarex.mail.data.token.TokenManager$requestMailSessionToken$2", f = "TokenManager.kt", l = {}, m = "invokeSuspend")
public final class RequestMailSessionTokenMapper extends i5.j_2 implements r5.p_2 {


    public Object entity;

    @Override
    public final Object p(Object value, Object continuation) {
        AcquireMailSessionTokenEntity acquireMailSessionTokenEntity = (AcquireMailSessionTokenEntity) value;
        return ((RequestMailSessionTokenMapper) r((g5.e_2) continuation, acquireMailSessionTokenEntity)).u(c5.z_2.a);
    }

    @Override
    public final g5.e_2 r(g5.e_2 continuation, Object obj) {
        // A fresh mapper is built for each call, so p never overwrites the entity of this
        // instance.
        RequestMailSessionTokenMapper mapper = new RequestMailSessionTokenMapper(2, continuation);
        mapper.entity = obj;
        return mapper;
    }

    @Override
    public final Object u(Object obj) {
        c5.m_2.a(obj);
        // Returns only authToken. entity must be an AcquireMailSessionTokenEntity, or the cast
        // throws ClassCastException.
        return ((AcquireMailSessionTokenEntity) this.entity).authToken;
    }

    // Always throws NullPointerException, so working instances come only from the (arity,
    // continuation) constructor.
    public RequestMailSessionTokenMapper() {
        super(0, null);
        throw null;
    }

    public RequestMailSessionTokenMapper(int arity, g5.e_2 continuation) {
        super(arity, continuation);
    }
}
