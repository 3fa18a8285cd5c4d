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

    Object logout(LogoutBody body, i5.d_2 request);

    Object retrieveLogoutReason(RetrieveLogoutReasonBody body, i5.d_2 request);

    Object login(LoginBody body, i5.d_2 request);

    Object createTwoFaAction(CreateTwoFaActionBody body, i5.d_2 request);

    /**
     * No continuation class for confirmTwoFaOtp is shown beside the other methods.
     */
    Object confirmTwoFaOtp(ConfirmTwoFaOtpBody body, i5.d_2 request);

    Object retrievePow(RetrievePowBody body, i5.d_2 request);

    Object loginTwoFaFinalize(LoginTwoFaFinalizeBody body, i5.d_2 request);

    Object loginQaFinalize(LoginQaFinalizeBody body, i5.d_2 request);
}
