package app.token;

import errors.ErrorCode;
import exceptions.ApiErrorException;
import net.calrarex.mail.core.rest.entity.ErrorEntity;

@i5.f_2(c = "net.calrarex.mail.data.token.TokenManager$requestAnalyticsToken$3", f = "TokenManager.kt", l = {}, m = "invokeSuspend")
public final class RequestAnalyticsTokenErrorHandler extends i5.j_2 implements r5.p_2 {


    public Object error;
    public final TokenProvider manager;

    public RequestAnalyticsTokenErrorHandler(TokenProvider manager, g5.e_2<? super RequestAnalyticsTokenErrorHandler> continuation) {
        super(2, (g5.e_2) continuation);
        this.manager = manager;
    }

    @Override
    public final Object p(Object value, Object continuation) {
        ErrorEntity errorEntity = (ErrorEntity) value;
        return ((RequestAnalyticsTokenErrorHandler) r((g5.e_2) continuation, errorEntity)).u(c5.z_2.a);
    }

    @Override
    public final g5.e_2 r(g5.e_2 continuation, Object obj) {
        RequestAnalyticsTokenErrorHandler handler = new RequestAnalyticsTokenErrorHandler(this.manager, continuation);
        handler.error = obj;
        return handler;
    }

    @Override
    public final Object u(Object obj) {
        try {
            c5.m_2.a(obj);
            ErrorEntity errorEntity = (ErrorEntity) this.error;
            // The error type reaches authRefresher before any exception is thrown, so it is
            // reported for INVALID_ID as well.
            manager.authRefresher.handleError(errorEntity.errorType);
            // INVALID_ID becomes InvalidLoginIdException. Every other type becomes
            // ApiErrorException, so u never returns normally.
            if (errorEntity.errorType == ErrorCode.INVALID_ID) {
                throw new InvalidLoginIdException();
            }
            throw new ApiErrorException(errorEntity);
        } catch (Throwable thrown) {
            // Also catches the two exceptions thrown above and rethrows them unchanged. This lets
            // checked exceptions leave u without a throws clause.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
