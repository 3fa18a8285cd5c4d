package app.mail.folder3

import app.fetch2.AppVisibilityGrouper
import app.flow.cache.ValueRetriever
import app.mail.folder.Folders
import app.updatable.Condition
import chunk.ChatEvent
import core.database.QueryReceiver
import core.database.TransactionOperations
import kotlinx.coroutines.Job
import mail.read.MailReadUpdatableSingle

/**
 * The read of the folder list grouped by visibility, kept current while [condition] holds: a batch
 * of folder or message changes hands on a new state, which reads the list again.
 */
class MailSyncProcessor(condition: Condition, context: Job) :
    MailReadUpdatableSingle<MailSyncProcessor.MailboxState>(condition, context) {

    /** The folder list as last read. */
    class MailboxState(@JvmField val snapshot: Folders)

    private val folders = object : ValueRetriever<MailboxState> {
        private val grouper = AppVisibilityGrouper()

        override suspend fun fetch(
            transaction: TransactionOperations<*, *>,
            queryReceiver: QueryReceiver<*>,
            context: Job
        ): MailboxState = MailboxState(grouper.fetch(transaction, queryReceiver, context))
    }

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

    override fun createDataSource(r: MailboxState): ValueRetriever<MailboxState> = folders

    override fun getSupportedModes(): Set<ChatEvent.ChatEventType> = eventTypes

    override fun applyModifyList(r: MailboxState, list: List<ChatEvent>): MailboxState = MailboxState(r.snapshot)
}
