/*
 * Turns an ErrorEntity from the analytics token request into an exception. It first reports the
 * entity's errorType to the provider's authRefresher, then throws InvalidLoginIdException for
 * ErrorCode.INVALID_ID and ApiErrorException for any other type. invoke builds a fresh handler
 * through create that holds the entity, then runs invokeSuspend, which never returns normally.
 */
package app.token;

import errors.ErrorCode;
import exceptions.ApiErrorException;
import net.calrarex.mail.core.rest.entity.ErrorEntity;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.token.TokenProvider$requestAnalyticsToken$3", f = "TokenProvider.kt", l = {}, m = "invokeSuspend")
public final class RequestAnalyticsTokenErrorHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {


    // create sets this field to the value it receives, and invokeSuspend casts it back to
    // ErrorEntity.
    public Object error;
    public final TokenProvider manager;

    public RequestAnalyticsTokenErrorHandler(TokenProvider manager, kotlin.coroutines.Continuation<? super RequestAnalyticsTokenErrorHandler> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.manager = manager;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        ErrorEntity errorEntity = (ErrorEntity) value;
        // A value that is not an ErrorEntity fails here with ClassCastException before any handler
        // is made. Unit is passed as the result, so throwOnFailure does not throw.
        return ((RequestAnalyticsTokenErrorHandler) create(errorEntity, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each call gets its own handler, so the stored error is never shared between invocations.
        RequestAnalyticsTokenErrorHandler handler = new RequestAnalyticsTokenErrorHandler(this.manager, continuation);
        handler.error = obj;
        return handler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            kotlin.ResultKt.throwOnFailure(obj);
            ErrorEntity errorEntity = (ErrorEntity) this.error;
            // handleError runs for every error type, INVALID_ID included, before either exception
            // is thrown.
            manager.authRefresher.handleError(errorEntity.errorType);
            if (errorEntity.errorType == ErrorCode.INVALID_ID) {
                throw new InvalidLoginIdException();
            }
            throw new ApiErrorException(errorEntity);
        } catch (Throwable thrown) {
            // Everything thrown in the try, including the checked InvalidLoginIdException, goes
            // through rethrow and leaves unwrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast to T do nothing at run time, so the original throwable, checked
        // or not, is thrown as is. The RuntimeException return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
