/*
 * Pulls the token string out of an AcquireAnalyticsTokenEntity. invoke passes the entity to
 * create, which makes a new mapper holding it, and invokeSuspend returns that entity's token
 * field.
 */
package app.token;

import net.calrarex.mail.data.rest.token.entity.AcquireAnalyticsTokenEntity;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.token.TokenManager$requestAnalyticsToken$2", f = "TokenManager.kt", l = {}, m = "invokeSuspend")
public final class RequestAnalyticsTokenMapper extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {


    // Set by create, and read and cast to AcquireAnalyticsTokenEntity only in invokeSuspend.
    public Object entity;

    @Override
    public final Object invoke(Object value, Object continuation) {
        AcquireAnalyticsTokenEntity acquireAnalyticsTokenEntity = (AcquireAnalyticsTokenEntity) value;
        // A value of another type fails here with ClassCastException. Unit is handed to
        // invokeSuspend as its result.
        return ((RequestAnalyticsTokenMapper) create(acquireAnalyticsTokenEntity, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Arity 2 matches the two parameters of invoke, the entity and the continuation.
        RequestAnalyticsTokenMapper mapper = new RequestAnalyticsTokenMapper(2, continuation);
        mapper.entity = obj;
        return mapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // invoke always passes Unit, which is not a failure, so this check only throws when
        // invokeSuspend is resumed with a failed result.
        kotlin.ResultKt.throwOnFailure(obj);
        return ((AcquireAnalyticsTokenEntity) this.entity).token;
    }

    public RequestAnalyticsTokenMapper() {
        super(0, null);
        throw null;
    }

    public RequestAnalyticsTokenMapper(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }
}
