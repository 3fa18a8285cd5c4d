package app.token;

import net.calrarex.mail.data.rest.token.entity.AcquireMailSessionTokenEntity;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.token.TokenManager$requestMailSessionToken$2", f = "TokenManager.kt", l = {}, m = "invokeSuspend")
public final class RequestMailSessionTokenMapper extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {


    // Set by create and cast to AcquireMailSessionTokenEntity in invokeSuspend. A mapper made any
    // other way leaves it null.
    public Object entity;

    @Override
    public final Object invoke(Object value, Object continuation) {
        AcquireMailSessionTokenEntity acquireMailSessionTokenEntity = (AcquireMailSessionTokenEntity) value;
        // A value of the wrong type fails here with ClassCastException. Unit goes to invokeSuspend
        // as the result.
        return ((RequestMailSessionTokenMapper) create(acquireMailSessionTokenEntity, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Arity 2 stands for the two parameters of invoke, the entity and the continuation.
        RequestMailSessionTokenMapper mapper = new RequestMailSessionTokenMapper(2, continuation);
        mapper.entity = obj;
        return mapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // throwOnFailure does not throw for the Unit that invoke passes. It throws only for a
        // failed result handed in by another resume.
        kotlin.ResultKt.throwOnFailure(obj);
        return ((AcquireMailSessionTokenEntity) this.entity).authToken;
    }

    public RequestMailSessionTokenMapper() {
        super(0, null);
        throw null;
    }

    public RequestMailSessionTokenMapper(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }
}
