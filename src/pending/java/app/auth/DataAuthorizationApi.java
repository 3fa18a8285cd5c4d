package app.auth;

import net.calrarex.mail.data.rest.authorization.entity.ConfirmTwoFaOtpBody;
import net.calrarex.mail.data.rest.authorization.entity.CreateTwoFaActionBody;
import net.calrarex.mail.data.rest.authorization.entity.LoginBody;
import net.calrarex.mail.data.rest.authorization.entity.LoginQaFinalizeBody;
import net.calrarex.mail.data.rest.authorization.entity.LoginTwoFaFinalizeBody;
import net.calrarex.mail.data.rest.authorization.entity.LogoutBody;
import net.calrarex.mail.data.rest.authorization.entity.RetrieveLogoutReasonBody;
import net.calrarex.mail.data.rest.authorization.entity.RetrievePowBody;

/**
 * Each method follows the Kotlin suspend convention. The last parameter is the continuation, and
 * the Object result is either the value or the suspension marker.
 */
public interface DataAuthorizationApi {

    Object logout(LogoutBody body, kotlin.coroutines.jvm.internal.ContinuationImpl request);

    Object retrieveLogoutReason(RetrieveLogoutReasonBody body, kotlin.coroutines.jvm.internal.ContinuationImpl request);

    Object login(LoginBody body, kotlin.coroutines.jvm.internal.ContinuationImpl request);

    Object createTwoFaAction(CreateTwoFaActionBody body, kotlin.coroutines.jvm.internal.ContinuationImpl request);

    /**
     * No continuation class for confirmTwoFaOtp is shown beside the other methods.
     */
    Object confirmTwoFaOtp(ConfirmTwoFaOtpBody body, kotlin.coroutines.jvm.internal.ContinuationImpl request);

    Object retrievePow(RetrievePowBody body, kotlin.coroutines.jvm.internal.ContinuationImpl request);

    Object loginTwoFaFinalize(LoginTwoFaFinalizeBody body, kotlin.coroutines.jvm.internal.ContinuationImpl request);

    Object loginQaFinalize(LoginQaFinalizeBody body, kotlin.coroutines.jvm.internal.ContinuationImpl request);
}
