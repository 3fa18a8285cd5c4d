package app.loader3;

import app.api.ApiErrorException;
import net.calrarex.mail.core.rest.entity.ErrorEntity;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.mail.synchronizer.actor.loader.LoaderActor$retrieveDraftModificationTimes$3", f = "LoaderActor.kt", l = {}, m = "invokeSuspend")
public final class ErrorToResultMapper extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public Object entity;

    @Override
    public final Object p(Object object, Object object2) {
        ErrorEntity source = (ErrorEntity) object;
        return ((ErrorToResultMapper) this.r((kotlin.coroutines.Continuation) object2, source)).u(kotlin.Unit.a);
    }

    @Override
    public final kotlin.coroutines.Continuation r(kotlin.coroutines.Continuation continuation, Object object) {
        ErrorToResultMapper continuation2 = new ErrorToResultMapper(2, continuation);
        continuation2.entity = object;
        return continuation2;
    }

    // The error is returned, not thrown. ErrorEntity is wrapped in ApiErrorException, then
    // kotlin.Result.Failure, then kotlin.Result.
    @Override
    public final Object u(Object object) {
        // Runs once per fresh instance made by r, which sets entity before this call.
        kotlin.ResultKt.a(object);
        ErrorEntity errorEntity = (ErrorEntity) this.entity;
        ApiErrorException exception = new ApiErrorException(errorEntity);
        kotlin.Result.Failure failure = new kotlin.Result.Failure(exception);
        return new kotlin.Result<>(failure);
    }

    public ErrorToResultMapper() {
        super(0, null);
        throw null;
    }

    public ErrorToResultMapper(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }
}
