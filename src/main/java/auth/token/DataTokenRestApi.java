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
    Object acquireAccessToken(AcquireAccessTokenBody acquireAccessTokenBody, kotlin.coroutines.jvm.internal.ContinuationImpl continuation);

    Object acquireAnalyticsTokenByCai(AcquireAnalyticsTokenByCaiBody acquireAnalyticsTokenByCaiBody, kotlin.coroutines.jvm.internal.ContinuationImpl continuation);

    Object acquireAnalyticsTokenByLoginId(AcquireAnalyticsTokenByLoginIdBody acquireAnalyticsTokenByLoginIdBody, kotlin.coroutines.jvm.internal.ContinuationImpl continuation);

    Object acquireAvatarToken(AcquireAvatarTokenBody acquireAvatarTokenBody, kotlin.coroutines.jvm.internal.ContinuationImpl continuation);

    Object acquireMailSessionToken(AcquireMailSessionTokenBody acquireMailSessionTokenBody, kotlin.coroutines.jvm.internal.ContinuationImpl continuation);

    Object acquirePushToken(AcquirePushTokenBody acquirePushTokenBody, kotlin.coroutines.jvm.internal.ContinuationImpl continuation);

    Object allocateMailPollToken(String str, kotlin.coroutines.jvm.internal.ContinuationImpl continuation);
}
