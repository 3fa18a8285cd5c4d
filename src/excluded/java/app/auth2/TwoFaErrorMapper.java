package app.auth2;

import app.model2.LoginOutcome;
import errors.ErrorCode;
import net.calrarex.mail.core.rest.entity.ErrorEntity;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.facade.authorization.DataAuthorizationFacade$performTwoFaActionCreation$3", f = "DataAuthorizationFacade.kt", l = {}, m = "invokeSuspend")
public final class TwoFaErrorMapper extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object error;
    public final String login;

    public TwoFaErrorMapper(String login, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.login = login;
    }

    // Binds the error to a fresh copy and runs it at once.
    @Override
    public Object invoke(Object value, Object completion) {
        ErrorEntity error = (ErrorEntity) value;
        kotlin.coroutines.Continuation con = (kotlin.coroutines.Continuation) completion;

        return ((TwoFaErrorMapper) create(error, con)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public kotlin.coroutines.Continuation create(Object error, kotlin.coroutines.Continuation completion) {
        TwoFaErrorMapper mapper = new TwoFaErrorMapper(this.login, completion);
        mapper.error = error;
        return mapper;
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        ErrorCode errorCode = ((ErrorEntity) this.error).errorType;
        String login = this.login;
        // Three codes have dedicated reasons. Every other code maps to OTHER. A null errorType
        // throws NullPointerException at the switch.
        switch (errorCode) {
            case LIMIT_REACHED:
                return new LoginOutcome.Failure(login, LoginOutcome.Failure.Reason.TWO_FA_ATTEMPTS_LIMIT_REACHED);
            case DISABLED:
                return new LoginOutcome.Failure(login, LoginOutcome.Failure.Reason.TWO_FA_DISABLED);
            case INVALID_TOKEN:
                // An invalid token is reported as an expired two-factor request.
                return new LoginOutcome.Failure(login, LoginOutcome.Failure.Reason.TWO_FA_EXPIRED);
            default:
                return new LoginOutcome.Failure(login, LoginOutcome.Failure.Reason.OTHER);
        }
    }
}
