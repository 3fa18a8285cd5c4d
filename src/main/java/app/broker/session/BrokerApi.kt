package app.broker.session

import analytics.broker2.SetupRequestFactory
import analytics.broker2.SubscriptionHandler
import analytics.broker2.SuspendStringProvider

/** Subscribes to a broker topic over the shared session. */
interface BrokerApi {
    suspend fun subscribe(
        topic: String?,
        stringProvider: SuspendStringProvider,
        setupRequestFactory: SetupRequestFactory
    ): SubscriptionHandler
}
