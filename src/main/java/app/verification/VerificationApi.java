/*
 * Two suspending REST calls, each taking a request body and a Continuation. Each call's ApiResult
 * uses ErrorEntity as its error type. matchEmailContact's success type is MatchEmailContactEntity,
 * while autoVerifyEmail's success type is left open.
 */
package app.verification;

import net.calrarex.mail.data.rest.verification.entity.AutoVerifyEmailBody;
import net.calrarex.mail.data.rest.verification.entity.MatchEmailContactBody;

public interface VerificationApi {
    Object autoVerifyEmail(AutoVerifyEmailBody body, kotlin.coroutines.Continuation<? super app.api.ApiResult<?, net.calrarex.mail.core.rest.entity.ErrorEntity>> continuationVar);

    Object matchEmailContact(MatchEmailContactBody body, kotlin.coroutines.Continuation<? super app.api.ApiResult<net.calrarex.mail.data.rest.verification.entity.MatchEmailContactEntity, net.calrarex.mail.core.rest.entity.ErrorEntity>> continuationVar);
}
