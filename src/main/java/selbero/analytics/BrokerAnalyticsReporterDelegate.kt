/*
 * Stores broker analytics events in the database and sends them through EventSender instances kept
 * in two places: one session-wide sender in sessionState and one per account e-mail in cache.
 * onInitialization must run before deliverBatch can find any sender. It creates the session
 * sender, then keeps the per-account map in step with the account list via
 * EmailSetSyncContinuation. sendReport inserts rows, deliverAfterDelay reads them back,
 * deliverBatch sends one, and deliver deletes it by id.
 */
package selbero.analytics

import app.account.DataAccountManagerApi
import analytics.broker.AnalyticsBroker
import analytics.broker.TokenHolder
import kotlin.collections.HashMap as LongKeyMap
import app.async.Either
import app.async.MutexedInstance
import core.database.QueryTransaction
import analytics2.SelbeRoAnalyticsBrokerEvent as BrokerAnalyticsEvent
import app.analytics2.AnalyticsEvent
import app.core.util.perform as executeRead
import app.core.util.perform as executeWrite
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import dagger.Lazy as InstanceProvider
import analytics3.BrokerEventDelete
import analytics3.BrokerEventInsert
import analytics3.BrokerEventSelect
import analytics.broker2.EventSender
import app.broker.session.BrokerApi
import app.support.SqlQueryLimit

internal class BrokerAnalyticsReporterDelegate(
    @JvmField
    internal val config: TokenHolder,
    private val accountRepository: AnalyticsBroker,
    internal val broker: BrokerApi,
    accountManagerProvider: InstanceProvider<DataAccountManagerApi>,
) : ReporterBridge<BrokerAnalyticsEvent> {
    /**
     * With PUBLICATION mode, concurrent first reads may each call accountManagerProvider.get(),
     * but only the first returned instance is kept.
     */
    internal val analyticsProvider by lazy(LazyThreadSafetyMode.PUBLICATION) {
        accountManagerProvider.get()
    }
    /**
     * Guards sessionState so that deliverBatch reads the session sender only after
     * onInitialization has finished storing it.
     */
    internal val mutex = Mutex()
    /**
     * Maps account e-mail to its sender. Entries are added and removed by EmailSetSyncContinuation
     * and read by deliverBatch, in this code always through cache.withInstance.
     */
    internal val cache = MutexedInstance<MutableMap<String, MutableStateFlow<EventSender?>>>(LongKeyMap())
    internal val sessionState = MutableStateFlow<EventSender?>(null)

    override suspend fun deliverAfterDelay(
        transaction: QueryTransaction<*, *>,
        delay: Long
    ): Any? {
        // executeRead and executeWrite alias the same perform function. Here a failed read is
        // rethrown by getOrThrow rather than returned.
        val query = BrokerEventSelect(SqlQueryLimit(0, delay))
        return executeRead(query, transaction).getOrThrow()
    }

    override suspend fun onInitialization(scope: CoroutineScope) {
        mutex.withLock {
            val state = sessionState
            val value = broker.createSender(
                null,
                DelegateAdapter(this),
                ReconnectHandler(this)
            )
            state.value = value
        }
        // Launched after the lock is released, so each new e-mail set opens and closes per-account
        // senders in the map for as long as scope lives.
        AccountsFlow(analyticsProvider.accounts)
            .onEach(::handleAccountEmailSet)
            .launchIn(scope)
    }

    private suspend fun handleAccountEmailSet(emails: Set<String>) {
        cache.withInstance { map -> EmailSetSyncContinuation(emails, this, map) }
    }

    override suspend fun sendReport(
        transaction: QueryTransaction<*, *>,
        event: AnalyticsEvent<*>
    ): Any? {
        // A null result means the event is not stored: success is returned and no row is inserted.
        val developerName = accountRepository.subscribe(event)
            ?: return Result.success(Unit)
        val data = developerName.data
        val account = developerName.account
        val developerInsert = BrokerEventInsert(account, data)
        return executeWrite(developerInsert, transaction)
    }

    override suspend fun deliver(
        transaction: QueryTransaction<*, *>,
        brokerEvent: BrokerAnalyticsEvent
    ): Any? {
        // Removes only the row with this event's id.
        val delete = BrokerEventDelete(ProviderUtils.singletonLongList(brokerEvent.id))
        return executeWrite(delete, transaction)
    }

    override suspend fun deliverBatch(brokerEvent: BrokerAnalyticsEvent): Boolean {
        val event = accountRepository.createEvent(brokerEvent.data)
            ?: return true
        // Events without an account go through the session-wide sender.
        val sender = if (brokerEvent.account === null) {
            // first() on a StateFlow returns the current value at once, so this is null if no
            // session sender has been created yet.
            mutex.withLock { sessionState.first() }
        } else {
            cache.withInstance { it[brokerEvent.account] }?.value
        }

        // Without a sender the event is not sent, and true is returned just as when createEvent
        // yields null.
        if (sender === null) {
            return true
        }
        // Returns true only when send reports Either.Left.
        return sender.send(event) is Either.Left<*, *>
    }
}
