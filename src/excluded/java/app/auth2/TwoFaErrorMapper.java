/*
 * Maps an ErrorEntity, received while creating a two-factor action, to a LoginOutcome.Failure for
 * the same login. p has r build a copy that holds the error and the login, then runs u on that
 * copy.
 */
package app.auth2;

import app.model2.LoginOutcome;
import app.rest.ErrorCode;
import net.calrarex.mail.core.rest.entity.ErrorEntity;

@i5.f_2(c = "net.calrarex.mail.data.facade.authorization.DataAuthorizationFacade$performTwoFaActionCreation$3", f = "DataAuthorizationFacade.kt", l = {}, m = "invokeSuspend")
public final class TwoFaErrorMapper extends i5.j_2 implements r5.p_2 {
    public Object error;
    public final String login;

    public TwoFaErrorMapper(String login, g5.e_2 completion) {
        super(2, completion);
        this.login = login;
    }

    @Override
    public Object p(Object value, Object completion) {
        ErrorEntity error = (ErrorEntity) value;
        g5.e_2 con = (g5.e_2) completion;

        return ((TwoFaErrorMapper) r(con, error)).u(c5.z_2.a);
    }

    @Override
    public g5.e_2 r(g5.e_2 completion, Object error) {
        TwoFaErrorMapper mapper = new TwoFaErrorMapper(this.login, completion);
        mapper.error = error;
        return mapper;
    }

    @Override
    public Object u(Object result) {
        c5.m_2.a(result);
        ErrorCode errorCode = ((ErrorEntity) this.error).errorType;
        String login = this.login;
        // Three error codes get their own reason: LIMIT_REACHED becomes
        // TWO_FA_ATTEMPTS_LIMIT_REACHED, DISABLED becomes TWO_FA_DISABLED and INVALID_TOKEN
        // becomes TWO_FA_EXPIRED. Every other code becomes OTHER. A null errorType makes the
        // switch throw NullPointerException.
        switch (errorCode) {
            case LIMIT_REACHED:
                return new LoginOutcome.Failure(login, LoginOutcome.Failure.Reason.TWO_FA_ATTEMPTS_LIMIT_REACHED);
            case DISABLED:
                return new LoginOutcome.Failure(login, LoginOutcome.Failure.Reason.TWO_FA_DISABLED);
            case INVALID_TOKEN:
                return new LoginOutcome.Failure(login, LoginOutcome.Failure.Reason.TWO_FA_EXPIRED);
            default:
                return new LoginOutcome.Failure(login, LoginOutcome.Failure.Reason.OTHER);
        }
    }
}
