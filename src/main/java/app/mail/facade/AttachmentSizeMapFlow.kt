/*
 * Turns each emission of an account-list state flow into one merged map of the id-to-string
 * entries of every synchronized account. Each account's map is fetched from its synchronizer in
 * turn, and only then is the merged map emitted.
 */
package app.mail.facade

import app.async.dispatcherElement
import app.async.ContextUtil
import app.support.CompletableResult
import app.mail.data.AccountData
import app.mail.data.AccountState
import app.state3.MapViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class AttachmentSizeMapFlow(
    private val upstream: StateFlow<List<AccountData>?>,
    private val repository: AttachmentSyncRepository,
) : Flow<HashMap<Long, String>> {

    /**
     * Emits the merged attachment-name maps of all synchronized accounts.
     */
    override suspend fun collect(collector: FlowCollector<HashMap<Long, String>>) {
        // A null list is treated as empty, so an empty map is still emitted.
        upstream.collect { accounts ->
            val synchronized = accounts
                ?.filter { it.state == AccountState.SYNCHRONIZED }
                ?: emptyList()
            // A new map per emission keeps earlier emitted maps from being changed afterwards.
            val merged = HashMap<Long, String>()
            for (account in synchronized) {
                // Fetches run one after another; a rethrown failure ends the whole collection.
                val payload = fetchAttachmentNames(account)
                // On duplicate keys the later account wins: if two accounts both hold id 5, the
                // second one's value stays.
                merged.putAll(payload)
            }
            collector.emit(merged)
        }
    }

    private suspend fun fetchAttachmentNames(account: AccountData): Map<Long, String> {
        val dispatcher = dispatcherElement()
        val handler = MapViewModel(dispatcher)
        repository.accountManager.getSynchronizer(account.id).scheduleGet(handler)
        return handler.awaitResult().getOrThrow() as Map<Long, String>
    }
}
