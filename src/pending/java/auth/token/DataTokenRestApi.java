package auth.token;

import net.calrarex.mail.data.rest.token.entity.AcquireAccessTokenBody;
import net.calrarex.mail.data.rest.token.entity.AcquireAnalyticsTokenByCaiBody;
import net.calrarex.mail.data.rest.token.entity.AcquireAnalyticsTokenByLoginIdBody;
import net.calrarex.mail.data.rest.token.entity.AcquireAvatarTokenBody;
import net.calrarex.mail.data.rest.token.entity.AcquireMailSessionTokenBody;
import net.calrarex.mail.data.rest.token.entity.AcquirePushTokenBody;

/**
 * Every call takes the caller's continuation and returns Object, so a finished result and a
 * suspended state share one return type. allocateMailPollToken takes a plain string rather than a
 * request body.
 */
public interface DataTokenRestApi {
    Object acquireAccessToken(AcquireAccessTokenBody acquireAccessTokenBody, i5.d_2 continuation);

    Object acquireAnalyticsTokenByCai(AcquireAnalyticsTokenByCaiBody acquireAnalyticsTokenByCaiBody, i5.d_2 continuation);

    Object acquireAnalyticsTokenByLoginId(AcquireAnalyticsTokenByLoginIdBody acquireAnalyticsTokenByLoginIdBody, i5.d_2 continuation);

    Object acquireAvatarToken(AcquireAvatarTokenBody acquireAvatarTokenBody, i5.d_2 continuation);

    Object acquireMailSessionToken(AcquireMailSessionTokenBody acquireMailSessionTokenBody, i5.d_2 continuation);

    Object acquirePushToken(AcquirePushTokenBody acquirePushTokenBody, i5.d_2 continuation);

    Object allocateMailPollToken(String str, i5.d_2 continuation);
}
