/*
 * Rebuilds the delegate's broker session whenever the broker asks for a new setup.
 */
package selbero.analytics

import analytics.broker2.SetupRequestFactory
import kotlinx.coroutines.sync.withLock

internal class ReconnectHandler(
    private val owner: BrokerAnalyticsReporterDelegate
) : SetupRequestFactory {

    override suspend fun createSetupRequest() {
        owner.config.invalidate()
        owner.mutex.withLock {
            owner.sessionState.value?.close()
            // A fresh handler is passed so later setup requests repeat this same rebuild.
            owner.sessionState.value = owner.broker.connect(null, DelegateAdapter(owner), ReconnectHandler(owner))
        }
    }
}
