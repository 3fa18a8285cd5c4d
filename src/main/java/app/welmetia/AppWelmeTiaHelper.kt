package app.welmetia

import app.coroutine3.awaitCallback1
import app.coroutine3.awaitCallback4
import app.coroutine3.awaitCallback7
import app.coroutine3.awaitCallback8
import app.counter.MessageCounter
import app.inject.IntegerEntityListJob
import kotlinx.coroutines.CoroutineScope
import app.mail.ItemFilter
import app.mail.MessageFilterOption
import app.mail.MessageIndex
import app.pinnedmessage.ListLookup
import app.pinnedmessage.LongLookup
import app.pinnedmessage.PairFlowMapper
import app.pinnedmessage.PairFlowSecond
import app.readstate.MultiReadState
import app.updatable.Disposable
import app.updatable.Updatable
import veltenor.FilteredCache
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class AppWelmeTiaHelper(
    @JvmField
    val scope: CoroutineScope,
    private val storage: IntegerEntityListJob,
    private val loader: PairFlowMapper,
    val writer: PairFlowSecond,
    private val indexLoader: LongLookup,
    private val sourceLoader: ListLookup,
    private val counter: MessageCounter,
    private val cache: FilteredCache,
) : MessageHelperApi {
    private val flowsById = mutableMapOf<Long, MutableStateFlow<List<MessageIndex>>>()
    private val jobsById = mutableMapOf<Long, Disposable>()
    private val resultsById = mutableMapOf<Long, Updatable<*>>()

    override suspend fun addMessage(accountId: Long, messageId: Long): Result<Unit> {
        // Get current size before adding
        val currentSize = getOrCreateFlow(accountId).value.size
        val result = loader.awaitCallback8(scope, accountId, messageId)
        // Refresh runs even on failure, so the flow follows storage either way.
        refreshMessageIndex(accountId)
        
        // Only update count if operation was successful
        if (result.isSuccess) {
            // Update counter: register if it was 0, then set to the refreshed size
            if (currentSize == 0) {
                counter.register(MultiReadState.Account(accountId))
            }
            // The count comes from the refreshed flow, so it follows storage.
            counter.setCount(MultiReadState.Account(accountId), getOrCreateFlow(accountId).value.size)
        }
        
        return result
    }

    override suspend fun removeMessage(accountId: Long, messageId: Long): Result<Unit> {
        val result = writer.awaitCallback8(scope, accountId, messageId)
        refreshMessageIndex(accountId)
        
        // Only update count if operation was successful
        if (result.isSuccess) {
            // Update counter from the refreshed flow, so it follows storage.
            val newSize = getOrCreateFlow(accountId).value.size
            if (newSize > 0) {
                counter.setCount(MultiReadState.Account(accountId), newSize)
            } else {
                // With nothing left the entry is removed non-permanently, unlike removeAllMessages.
                counter.remove(MultiReadState.Account(accountId), permanent = false)
            }
        }
        
        return result
    }

    override suspend fun removeAllMessages(accountId: Long): Result<Unit> {
        val result = indexLoader.awaitCallback7(scope, accountId)
        refreshMessageIndex(accountId)
        
        // Only update count if operation was successful
        if (result.isSuccess) {
            counter.remove(MultiReadState.Account(accountId), permanent = true)
        }
        
        return result
    }

    override fun getState(accountId: Long): MutableStateFlow<List<MessageIndex>> {
        // Fire-and-forget: the returned flow may still hold the old or empty list until this
        // refresh finishes.
        scope.launch {
            refreshMessageIndex(accountId)
        }
        return getOrCreateFlow(accountId)
    }

    /**
     * Reads only the cached value, with no refresh; an unknown account gets an empty flow.
     */
    override fun contains(accountId: Long, messageId: Long): Boolean =
        getOrCreateFlow(accountId).value.any { it.id == messageId }

    override fun clear() {
        jobsById.values.forEach {
            it.dispose()
        }
        // Flows, resultsById and cache entries are kept; only observers are disposed.
        jobsById.clear()
        // нужно ли отменять обработчики в кеше
    }

    fun getOrCreateFlow(accountId: Long) = flowsById.getOrPut(accountId) {
        MutableStateFlow(emptyList())
    }

    suspend fun refreshMessageIndex(accountId: Long) {
        // A failed lookup counts as empty: the observer is dropped and the flow cleared.
        val messageIds = sourceLoader.awaitCallback1(scope, accountId).getOrNull() ?: emptyList()

        if (messageIds.isEmpty()) {
            jobsById[accountId]?.dispose()
            jobsById.remove(accountId)
            resultsById.remove(accountId)
            getOrCreateFlow(accountId).value = emptyList()
            return
        }

        // фильтруем по списку messageId через ItemFilter.MessageIds
        val messageFilter = ItemFilter.MessageIds(
            true,
            messageIds
        )
        
        // On failure this returns early, leaving the previous observer and flow value in place.
        val newResult = storage.awaitCallback4(
            scope,
            accountId,
            messageFilter,
            MessageFilterOption.ALL,
            null
        ).getOrElse {
            // TODO error handling
            return
        }

        // The old observer is disposed first, so each account has at most one. The observer hears only later
        // changes: the list the result holds already is applied the same way.
        jobsById[accountId]?.dispose()
        val update = ReadMessagesUpdate(
            this,
            accountId,
            messageIds
        )
        jobsById[accountId] = newResult.observe(update)
        newResult.value?.let(update::invoke)

        resultsById[accountId] = newResult

        cache.store.put(
            FilteredCache.Key(
                accountId,
                messageFilter,
                MessageFilterOption.ALL
            ),
            newResult
        )
    }
}
