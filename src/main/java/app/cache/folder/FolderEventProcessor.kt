/*
 * Keeps an in-memory map from folder id to folder name and keeps it in step with folder chat
 * events. loadInScope reads the full set with one FolderIdNameQuery and turns its rows into
 * id-name pairs. A FOLDER_ADDED event gives a new entry directly through loadSingle. Rename,
 * removal and id-change events are matched to an existing entry by keyOf and folded onto its
 * current name by reloadWithValue, where an empty Optional marks a removed folder.
 */
package app.cache.folder

import app.db.messages.DatabaseQuery
import app.core.util.perform
import app.database.FolderIdNameQuery
import app.database.MultiStepQueryBlock
import kotlinx.coroutines.CoroutineScope
import cache2.AbstractAsyncCache
import cache2.CacheFactory
import cache2.MapCache
import chunk.ChatEvent
import app.db.messages.DatabaseWrite
import core.database.QueryTransaction
import core.database.QueryReceiver
import java.util.Optional

class FolderEventProcessor(
    scope: CoroutineScope,
    user: QueryTransaction<DatabaseQuery<*>, DatabaseWrite>,
) : AbstractAsyncCache<Long, String>(
    scope = scope,
    store = MapCache.UnboundedCache(),
    context = user,
) {
    private val kinds: Set<ChatEvent.ChatEventType> = FolderEventTypes.FOLDER_EVENT_TYPES
    private val enabled: Boolean = true

    override fun watchedKeys(): Set<ChatEvent.ChatEventType> = kinds

    override fun supportsRefresh(): Boolean = enabled

    /**
     * Only FOLDER_ADDED carries a whole entry, so it alone gives a pair here; every other type
     * returns null and goes through keyOf and reloadWithValue instead.
     */
    override fun loadSingle(event: ChatEvent): Pair<Long, String>? {
        if (event.type == ChatEvent.ChatEventType.FOLDER_ADDED) {
            val added = event as ChatEvent.FolderAddedEvent
            val id = added.folderId
            return Pair(id, added.name)
        }
        return null
    }

    override suspend fun loadInScope(receiver: QueryReceiver<DatabaseQuery<*>>, block: MultiStepQueryBlock) {
        // getOrThrow lets a failed query leave loadInScope as an exception, so block is never
        // handed a partial or empty list in its place.
        val folders = perform(FolderIdNameQuery(null), receiver)
            .getOrThrow()
        val folders2 = folders.asSequence().map(PairMapper.TO_PAIR)
        block(folders2.asIterable())
    }

    /**
     * Returns null when no event in the list is a rename, removal or id change. Example: key 5
     * with "Inbox", then ID_CHANGED 5→7 and RENAMED "Mail", gives (7, "Inbox") and then (7,
     * "Mail").
     */
    override fun reloadWithValue(key: Long, value: String, events: List<ChatEvent>): Pair<Long, Optional<String>>? {
        var l = (key as Number).toLong()
        var str = value as String?

        var it = events.iterator()
        var pair: Pair<Long, Optional<String>>? = null

        // Folds the events in order; stops once the folder has been removed.
        while (it.hasNext() && (pair == null || pair.second.isPresent)) {
            val event = it.next()
            when (event.type) {
                ChatEvent.ChatEventType.FOLDER_REMOVED -> {
                    pair = Pair(l, Optional.empty())
                }
                ChatEvent.ChatEventType.FOLDER_ID_CHANGED -> {
                    val newId = (event as ChatEvent.FolderIdChangedEvent).newFolderId
                    l = newId
                    // The name from an earlier rename in the same list is kept; with no earlier
                    // pair, the cached value is used.
                    pair = Pair(newId, pair?.second ?: Optional.of(str!!))
                    continue
                }
                ChatEvent.ChatEventType.FOLDER_RENAMED -> {
                    val rename = event as ChatEvent.FolderRenamedEvent
                    pair = Pair(l, Optional.of(rename.name))
                }
                else -> {}
            }
        }
        return pair
    }

    /**
     * Gives the cached key an event refers to. An id change is looked up by its old id, because
     * the entry is still stored under that id until reloadWithValue moves it.
     */
    override fun keyOf(event: ChatEvent): Long? {
        return when (event.type) {
            ChatEvent.ChatEventType.FOLDER_ADDED -> null
            ChatEvent.ChatEventType.FOLDER_RENAMED ->
                (event as ChatEvent.FolderRenamedEvent).folderId
            ChatEvent.ChatEventType.FOLDER_REMOVED ->
                (event as ChatEvent.FolderRemovedEvent).folderId
            ChatEvent.ChatEventType.FOLDER_ID_CHANGED ->
                (event as ChatEvent.FolderIdChangedEvent).oldFolderId
            else -> null
        }
    }

    interface FolderEventListener : CacheFactory
}
