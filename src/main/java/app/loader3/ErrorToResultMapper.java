/*
 * Turns an ErrorEntity into a boxed failure value. invoke casts its first argument to ErrorEntity,
 * and create makes a new instance with the given continuation holding that entity. invokeSuspend
 * is then run on the new instance with Unit and has no suspension point.
 */
package app.loader3;

import exceptions.ApiErrorException;
import app.common.ResultBoxingKt;
import net.calrarex.mail.core.rest.entity.ErrorEntity;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.mail.synchronizer.actor.loader.LoaderActor$retrieveDraftModificationTimes$3", f = "LoaderActor.kt", l = {}, m = "invokeSuspend")
public final class ErrorToResultMapper extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object entity;

    @Override
    public final Object invoke(Object object, Object object2) {
        ErrorEntity source = (ErrorEntity) object;
        return ((ErrorToResultMapper) create(source, (kotlin.coroutines.Continuation) object2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object object, kotlin.coroutines.Continuation continuation) {
        ErrorToResultMapper continuation2 = new ErrorToResultMapper(2, continuation);
        continuation2.entity = object;
        return continuation2;
    }

    // The error is returned, not thrown. ErrorEntity is wrapped in ApiErrorException, then
    // kotlin.Result.Failure, then kotlin.Result.
    @Override
    public final Object invokeSuspend(Object object) {
        // With Unit as input, as the invoke path supplies, throwOnFailure finds no failure and
        // returns. The entity field must already have been set by create.
        kotlin.ResultKt.throwOnFailure(object);
        ErrorEntity errorEntity = (ErrorEntity) this.entity;
        ApiErrorException exception = new ApiErrorException(errorEntity);
        kotlin.Result.Failure failure = new kotlin.Result.Failure(exception);
        return ResultBoxingKt.boxResult(failure);
    }

    public ErrorToResultMapper() {
        super(0, null);
        throw null;
    }

    public ErrorToResultMapper(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }
}
