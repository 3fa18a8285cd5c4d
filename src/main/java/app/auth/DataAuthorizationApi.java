/*
 * Declares the authorization calls as Kotlin suspend functions seen from Java: each takes a
 * request body and a Continuation, and returns either its ApiResult directly or the coroutine
 * suspension marker.
 */
package app.auth;

import app.api.ApiResult;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import net.calrarex.mail.core.rest.entity.ErrorEntity;
import net.calrarex.mail.data.rest.authorization.entity.ConfirmTwoFaOtpBody;
import net.calrarex.mail.data.rest.authorization.entity.ConfirmTwoFaOtpErrorEntity;
import net.calrarex.mail.data.rest.authorization.entity.CreateTwoFaActionBody;
import net.calrarex.mail.data.rest.authorization.entity.CreateTwoFaActionEntity;
import net.calrarex.mail.data.rest.authorization.entity.LoginBody;
import net.calrarex.mail.data.rest.authorization.entity.LoginEntity;
import net.calrarex.mail.data.rest.authorization.entity.LoginErrorEntity;
import net.calrarex.mail.data.rest.authorization.entity.LoginQaFinalizeBody;
import net.calrarex.mail.data.rest.authorization.entity.LoginTwoFaFinalizeBody;
import net.calrarex.mail.data.rest.authorization.entity.LogoutBody;
import net.calrarex.mail.data.rest.authorization.entity.RetrieveLogoutReasonBody;
import net.calrarex.mail.data.rest.authorization.entity.RetrieveLogoutReasonEntity;
import net.calrarex.mail.data.rest.authorization.entity.RetrievePowBody;
import net.calrarex.mail.data.rest.authorization.entity.RetrievePowEntity;

/**
 * Every result pairs a success type with an error type; most calls use ErrorEntity for errors,
 * while login and confirmTwoFaOtp carry their own error entities.
 */
public interface DataAuthorizationApi {

    /**
     * Succeeds with Unit, so callers only learn whether logout worked or which ErrorEntity came
     * back.
     */
    Object logout(LogoutBody body, Continuation<? super ApiResult<Unit, ErrorEntity>> request);

    Object retrieveLogoutReason(RetrieveLogoutReasonBody body, Continuation<? super ApiResult<RetrieveLogoutReasonEntity, ErrorEntity>> request);

    Object login(LoginBody body, Continuation<? super ApiResult<LoginEntity, LoginErrorEntity>> request);

    Object createTwoFaAction(CreateTwoFaActionBody body, Continuation<? super ApiResult<CreateTwoFaActionEntity, ErrorEntity>> request);

    /**
     * Also succeeds with Unit; only the error side carries detail, as ConfirmTwoFaOtpErrorEntity.
     */
    Object confirmTwoFaOtp(ConfirmTwoFaOtpBody body, Continuation<? super ApiResult<Unit, ConfirmTwoFaOtpErrorEntity>> request);

    Object retrievePow(RetrievePowBody body, Continuation<? super ApiResult<RetrievePowEntity, ErrorEntity>> request);

    /**
     * Both finalize calls succeed with LoginEntity.Success rather than the full LoginEntity that
     * login returns.
     */
    Object loginTwoFaFinalize(LoginTwoFaFinalizeBody body, Continuation<? super ApiResult<LoginEntity.Success, ErrorEntity>> request);

    Object loginQaFinalize(LoginQaFinalizeBody body, Continuation<? super ApiResult<LoginEntity.Success, ErrorEntity>> request);
}
