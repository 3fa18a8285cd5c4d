/*
 * Keeps a read of the folder list grouped by visibility up to date. The folders retriever does a
 * full read through AppVisibilityGrouper, both for the first read and for each later data source.
 * getSupportedModes names the folder and message event types this read reacts to. applyModifyList
 * patches the last state in memory from a batch of events. Only folder events change the lists
 * there; message events leave them as they were.
 */
package app.mail.folder3

import app.fetch2.AppVisibilityGrouper
import app.flow.cache.ValueRetriever
import app.mail.folder.Folder
import app.mail.folder.FolderVisibility
import app.mail.folder.Folders
import app.updatable.Condition
import chunk.ChatEvent
import core.database.QueryReceiver
import core.database.TransactionOperations
import kotlinx.coroutines.Job
import mail.read.MailReadUpdatableSingle

/**
 * The read of the folder list grouped by visibility, kept current while [condition] holds: a batch
 * of folder or message changes hands on a new state.
 */
class MailSyncProcessor(condition: Condition, context: Job) :
    MailReadUpdatableSingle<MailSyncProcessor.MailboxState>(condition, context) {

    /** The folder list as last read. */
    class MailboxState(@JvmField val snapshot: Folders)

    /**
     * createUpdatable and createDataSource both return this one retriever, and each fetch wraps a
     * fresh grouped read in a new MailboxState.
     */
    private val folders = object : ValueRetriever<MailboxState> {
        private val grouper = AppVisibilityGrouper()

        override suspend fun fetch(
            transaction: TransactionOperations<*, *>,
            queryReceiver: QueryReceiver<*>,
            context: Job
        ): MailboxState = MailboxState(grouper.fetch(transaction, queryReceiver, context))
    }

    /**
     * The folder types in this set are applied by applyModifyList, while the message types match
     * none of its branches.
     */
    private val eventTypes = hashSetOf(
        ChatEvent.ChatEventType.FOLDER_ADDED,
        ChatEvent.ChatEventType.FOLDER_REMOVED,
        ChatEvent.ChatEventType.FOLDER_RENAMED,
        ChatEvent.ChatEventType.FOLDER_MOVED,
        ChatEvent.ChatEventType.FOLDER_ID_CHANGED,
        ChatEvent.ChatEventType.MESSAGE_ADDED,
        ChatEvent.ChatEventType.MESSAGE_REMOVED,
        ChatEvent.ChatEventType.MESSAGE_MOVED,
        ChatEvent.ChatEventType.MESSAGE_FLAGS_CHANGED
    )

    override fun createUpdatable(): ValueRetriever<MailboxState> = folders

    /**
     * r is not used, so the data source is the same full read whatever state came before.
     */
    override fun createDataSource(r: MailboxState): ValueRetriever<MailboxState> = folders

    override fun getSupportedModes(): Set<ChatEvent.ChatEventType> = eventTypes

    /**
     * The folder events applied to the last read lists: an added folder stands at its position in its list, a moved
     * one at its new position in its new list. Counts stay as last read.
     */
    override fun applyModifyList(r: MailboxState, list: List<ChatEvent>): MailboxState {
        // Mutable copies of the three lists, so the snapshot in r is not changed; the result is
        // built from these copies.
        val lists = mapOf(
            FolderVisibility.SYSTEM to ArrayList(r.snapshot.system),
            FolderVisibility.VISIBLE to ArrayList(r.snapshot.visible),
            FolderVisibility.INVISIBLE to ArrayList(r.snapshot.invisible),
        )
        // Searches the lists in turn, removes the first folder with the id and returns it; returns
        // null when no list holds it, so removing or moving an unknown id does nothing.
        fun remove(id: Long): Folder? = lists.values.firstNotNullOfOrNull { folders ->
            folders.indexOfFirst { it.id == id }.takeIf { it >= 0 }?.let { folders.removeAt(it) }
        }
        fun insert(folder: Folder, position: Long) {
            val folders = lists.getValue(folder.type)
            // The position is clamped to 0..size: on a list of 3, position 7 inserts at index 3
            // and position -1 inserts at index 0.
            folders.add(position.coerceIn(0L, folders.size.toLong()).toInt(), folder)
        }
        // Rewrites every folder with the id in all three lists; an id that is not present changes
        // nothing.
        fun replace(id: Long, change: (Folder) -> Folder) = lists.values.forEach { folders ->
            folders.replaceAll { if (it.id == id) change(it) else it }
        }
        for (event in list) {
            when (event) {
                is ChatEvent.FolderAddedEvent ->
                    insert(Folder(event.folderId, event.name, event.folderType, 0, 0, 0), event.position)
                is ChatEvent.FolderRemovedEvent -> remove(event.folderId)
                is ChatEvent.FolderRenamedEvent ->
                    replace(event.folderId) { Folder(it.id, event.name, it.type, it.unread, it.unseen, it.total) }
                is ChatEvent.FolderMovedEvent -> remove(event.folderId)?.let {
                    // The folder goes into the list of toType, not its old list, and keeps the
                    // counts read before.
                    insert(Folder(it.id, it.name, event.toType, it.unread, it.unseen, it.total), event.toPosition)
                }
                is ChatEvent.FolderIdChangedEvent ->
                    replace(event.oldFolderId) { Folder(event.newFolderId, it.name, it.type, it.unread, it.unseen, it.total) }
                else -> Unit
            }
        }
        // The lists are passed in the order system, visible, invisible.
        return MailboxState(Folders(
            lists.getValue(FolderVisibility.SYSTEM),
            lists.getValue(FolderVisibility.VISIBLE),
            lists.getValue(FolderVisibility.INVISIBLE),
        ))
    }
}
