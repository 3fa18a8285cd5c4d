/*
 * Exposes one account's pinned-message storage as suspend calls. Each call looks up the account's
 * data synchronizer by id and runs the storage operation on the compute dispatcher, off the
 * caller's context.
 */
package app.data.pinnedmessage

import app.account.DataAccountManagerApi
import app.concurrent.DispatcherSet
import kotlinx.coroutines.withContext

internal class DataPinnedMessageFacade(
    private val api: DataAccountManagerApi,
    private val dispatchers: DispatcherSet,
) : PinnedMessageFacade {

    override suspend fun removePinnedMessage(accountId: Long, messageId: Long) = withContext(dispatchers.computeDispatcher) {
        api.getDataSynchronizer(accountId).pinnedMessageStorage.removePinnedMessage(messageId)
    }

    override suspend fun getPinnedMessages(accountId: Long) = withContext(dispatchers.computeDispatcher) {
        // The synchronizer is fetched again on every call, so this facade keeps no per-account
        // state between calls.
        api.getDataSynchronizer(accountId).pinnedMessageStorage.allPinnedMessageIds
    }

    override suspend fun addPinnedMessage(accountId: Long, chatId: Long) = withContext(dispatchers.computeDispatcher) {
        api.getDataSynchronizer(accountId).pinnedMessageStorage.putPinnedMessage(chatId)
    }

    override suspend fun removeAllPinnedMessages(accountId: Long) = withContext(dispatchers.computeDispatcher) {
        api.getDataSynchronizer(accountId).pinnedMessageStorage.removeAllPinnedMessages()
    }
}
