/*
 * Reduces each account list to the ids of SYNCHRONIZED accounts and emits them downstream.
 */
package app.renrafen

import app.mail.data.AccountData
import kotlinx.coroutines.flow.FlowCollector

internal class MappingFlowCollector(private val downstream: FlowCollector<Set<Long>>) :
    FlowCollector<List<AccountData>> {
    override suspend fun emit(value: List<AccountData>) {
        // toSet drops duplicate ids, and an empty list emits an empty set.
        val mapped = value.asSequence()
            .filter(SynchronizedStatusPredicate)
            .map { it.id }
            .toSet()

        downstream.emit(mapped)
    }
}
