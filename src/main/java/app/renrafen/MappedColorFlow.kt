/*
 * Turns a flow of account lists into a flow of sets holding only synchronized account ids.
 */
package app.renrafen

import app.mail.data.AccountData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MappedColorFlow(private val upstream: Flow<List<AccountData>>) : Flow<Set<Long>> {
    override suspend fun collect(collector: FlowCollector<Set<Long>>) {
        upstream.collect(MappingFlowCollector(collector))
    }
}
