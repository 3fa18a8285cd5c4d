package app.token;

import net.calrarex.mail.data.rest.token.entity.AcquireAnalyticsTokenEntity;

@i5.f_2(c = "net.calrarex.mail.data.token.TokenManager$requestAnalyticsToken$2", f = "TokenManager.kt", l = {}, m = "invokeSuspend")
public final class RequestAnalyticsTokenMapper extends i5.j_2 implements r5.p_2 {


    public Object entity;

    @Override
    public final Object p(Object value, Object continuation) {
        AcquireAnalyticsTokenEntity acquireAnalyticsTokenEntity = (AcquireAnalyticsTokenEntity) value;
        return ((RequestAnalyticsTokenMapper) r((g5.e_2) continuation, acquireAnalyticsTokenEntity)).u(c5.z_2.a);
    }

    @Override
    public final g5.e_2 r(g5.e_2 continuation, Object obj) {
        // A fresh mapper is built for each call, so p never overwrites the entity of this
        // instance.
        RequestAnalyticsTokenMapper mapper = new RequestAnalyticsTokenMapper(2, continuation);
        mapper.entity = obj;
        return mapper;
    }

    @Override
    public final Object u(Object obj) {
        c5.m_2.a(obj);
        // Returns only the token field. entity must be an AcquireAnalyticsTokenEntity, or the cast
        // throws ClassCastException.
        return ((AcquireAnalyticsTokenEntity) this.entity).token;
    }

    // Always throws NullPointerException, so working instances come only from the (arity,
    // continuation) constructor.
    public RequestAnalyticsTokenMapper() {
        super(0, null);
        throw null;
    }

    public RequestAnalyticsTokenMapper(int arity, g5.e_2 continuation) {
        super(arity, continuation);
    }
}
