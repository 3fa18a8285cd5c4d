/*
 * Wraps an upstream flow of account lists and emits a filtered copy of each list, without the
 * entries NotSynchronizedPredicate matches.
 */
package app.push

import app.mail.data.AccountData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PushDataFlow(private val upstream: Flow<List<AccountData>>) : Flow<List<AccountData>> {
    override suspend fun collect(collector: FlowCollector<List<AccountData>>) {
        upstream.collect(object : FlowCollector<List<AccountData>> {
            override suspend fun emit(value: List<AccountData>) {
                // Filtering a copy leaves the upstream list unchanged, and removeIf cannot fail on
                // a read-only list.
                val items = ArrayList(value)
                    .apply { removeIf(NotSynchronizedPredicate()) }
                collector.emit(items)
            }
        })
    }
}
