/*
 * Suspend lambda that turns an ErrorEntity into an ApiResult error. invoke creates a fresh
 * instance holding the entity and runs it at once. invokeSuspend then wraps the stored entity with
 * ApiResult.Companion.error without suspending.
 */
package app.factory3;

import app.api.ApiResult;
import app.api.ApiResult;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import net.calrarex.mail.core.rest.entity.ErrorEntity;

@DebugMetadata(c = "net.calrarex.mail.data.rest.mail.DataMailRestApi$makeRequest$5", f = "DataMailRestApi.kt", l = {}, m = "invokeSuspend")
public final class ErrorMapperContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object entity;

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        ErrorEntity rce = (ErrorEntity) arg1;
        return ((ErrorMapperContinuation) create(rce, (Continuation) arg2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object arg2, Continuation arg1) {
        // 2 is the lambda's parameter count. A new instance on each call keeps one call's entity
        // out of another's.
        ErrorMapperContinuation erm = new ErrorMapperContinuation(2, arg1);
        erm.entity = arg2;
        return erm;
    }

    @Override
    public final Object invokeSuspend(Object arg1) {
        // Rethrows if the incoming result is a failure; invoke always passes Unit, so on that path
        // this returns normally.
        ResultKt.throwOnFailure(arg1);
        ErrorEntity entd = (ErrorEntity) entity;
        return ApiResult.Companion.error(entd);
    }

    public ErrorMapperContinuation(int arg1, Continuation arg2) {
        super(arg1, arg2);
    }
}
