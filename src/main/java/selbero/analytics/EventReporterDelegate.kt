/*
 * Stores plain analytics events as rows holding a timestamp in seconds and formatted data, and
 * later hands them to an AnalyticsSender. sendReport writes rows, deliverAfterDelay reads them
 * back with the given limit arguments, deliverBatch parses and sends one, and deliver deletes it
 * by id. No setup step is needed before use.
 */
package selbero.analytics

import app.analytics3.EventCodec
import core.database.QueryTransaction
import analytics2.SelbeRoAnalyticsEvent as StoredAnalyticsEvent
import app.analytics2.AnalyticsEvent
import app.core.util.perform as executeRead
import app.core.util.perform as executeWrite
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import analytics3.EventDelete
import analytics3.EventInsert
import analytics3.EventSelect
import app.support.SqlQueryLimit
import app.mail.analytics.AnalyticsSender

internal class EventReporterDelegate(
    private val dataSource: EventCodec,
    private val clock: AnalyticsSender,
) : ReporterBridge<StoredAnalyticsEvent> {
    override suspend fun deliverAfterDelay(
        transaction: QueryTransaction<*, *>,
        delay: Long
    ): Any? {
        val query = EventSelect(SqlQueryLimit(0, delay))
        return executeRead(query, transaction).getOrThrow()
    }

    override suspend fun onInitialization(scope: CoroutineScope) {
        // no-op
    }

    override suspend fun sendReport(
        transaction: QueryTransaction<*, *>,
        event: AnalyticsEvent<*>
    ): Any? {
        // Converts milliseconds to whole seconds and drops the remainder: 90_500 ms becomes 90.
        val timestamp = event.timestamp
            .toDuration(DurationUnit.MILLISECONDS)
            .toLong(DurationUnit.SECONDS)
        val data = dataSource.format(event)
        val insert = EventInsert(timestamp, data)
        return executeWrite(insert, transaction)
    }

    override suspend fun deliver(
        transaction: QueryTransaction<*, *>,
        event: StoredAnalyticsEvent
    ): Any? {
        // Deletes just this event's row.
        val delete = EventDelete(ProviderUtils.singletonLongList(event.id))
        return executeWrite(delete, transaction)
    }

    /**
     * Reports true whatever clock.send does; only an exception from parse or send ends this call
     * without a result.
     */
    override suspend fun deliverBatch(event: StoredAnalyticsEvent): Boolean {
        val name = dataSource.parse(event.pathSegments)
        clock.send(name)

        return true
    }
}
