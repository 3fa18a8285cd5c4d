/*
 * Forwards each Long that a collected flow emits to a callback.
 */
package app.inject

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class LastOpenedIdCollector(
    private val holder: MessageAddressesRepositoryHolder,
    private val callback: (Long) -> Unit,
) : FlowCollector<Long> {

    override suspend fun emit(value: Long) {
        // emit suspends until the callback has returned on the main dispatcher.
        withContext(holder.dispatcher.mainDispatcher) { callback(value) }
    }
}
