package app.token;

import net.calrarex.mail.data.rest.token.entity.AcquireAnalyticsTokenEntity;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.token.TokenManager$requestAnalyticsToken$2", f = "TokenManager.kt", l = {}, m = "invokeSuspend")
public final class RequestAnalyticsTokenMapper extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {


    public Object entity;

    @Override
    public final Object p(Object value, Object continuation) {
        AcquireAnalyticsTokenEntity acquireAnalyticsTokenEntity = (AcquireAnalyticsTokenEntity) value;
        return ((RequestAnalyticsTokenMapper) r((kotlin.coroutines.Continuation) continuation, acquireAnalyticsTokenEntity)).u(kotlin.Unit.a);
    }

    @Override
    public final kotlin.coroutines.Continuation r(kotlin.coroutines.Continuation continuation, Object obj) {
        // A fresh mapper is built for each call, so p never overwrites the entity of this
        // instance.
        RequestAnalyticsTokenMapper mapper = new RequestAnalyticsTokenMapper(2, continuation);
        mapper.entity = obj;
        return mapper;
    }

    @Override
    public final Object u(Object obj) {
        kotlin.ResultKt.a(obj);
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

    public RequestAnalyticsTokenMapper(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }
}
