package selbero.analytics

import analytics.broker2.SetupRequestFactory
import analytics.broker2.SuspendStringProvider
import app.broker.session.BrokerApi

/** Opens a sender over the broker session: the subscription for [email], or the general one for null. */
internal suspend fun BrokerApi.createSender(
    email: String?,
    tokenProvider: SuspendStringProvider,
    setupRequestFactory: SetupRequestFactory,
) = subscribe(email, tokenProvider, setupRequestFactory)

/** Opens the sender again after the previous one was closed. */
internal suspend fun BrokerApi.connect(
    email: String?,
    tokenProvider: SuspendStringProvider,
    setupRequestFactory: SetupRequestFactory,
) = subscribe(email, tokenProvider, setupRequestFactory)
