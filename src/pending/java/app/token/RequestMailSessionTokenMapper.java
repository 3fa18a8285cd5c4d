package app.token;

import net.calrarex.mail.data.rest.token.entity.AcquireMailSessionTokenEntity;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.token.TokenManager$requestMailSessionToken$2", f = "TokenManager.kt", l = {}, m = "invokeSuspend")
public final class RequestMailSessionTokenMapper extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {


    public Object entity;

    @Override
    public final Object p(Object value, Object continuation) {
        AcquireMailSessionTokenEntity acquireMailSessionTokenEntity = (AcquireMailSessionTokenEntity) value;
        return ((RequestMailSessionTokenMapper) r((kotlin.coroutines.Continuation) continuation, acquireMailSessionTokenEntity)).u(kotlin.Unit.a);
    }

    @Override
    public final kotlin.coroutines.Continuation r(kotlin.coroutines.Continuation continuation, Object obj) {
        // A fresh mapper is built for each call, so p never overwrites the entity of this
        // instance.
        RequestMailSessionTokenMapper mapper = new RequestMailSessionTokenMapper(2, continuation);
        mapper.entity = obj;
        return mapper;
    }

    @Override
    public final Object u(Object obj) {
        kotlin.ResultKt.a(obj);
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

    public RequestMailSessionTokenMapper(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }
}
