/*
 * Updates attachment records through database transactions and then publishes each resulting
 * message change as a ModifyChunk through cacheWriter, stamped with getLastSyncTime() and
 * nextSequence(). Most update methods follow the same path. They resolve a file id from a message
 * id through getSender(), run a query or update task on fetchFlow, and stop early when a step
 * yields null or false. They then adjust the file storage records and write the chunk last.
 * pendingRequests2 gates setAutoSync, and runSyncCycle installs changeFlow's results as the
 * listener before draining pending work.
 */
package app.sync8

import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineScope
import app.attachment.AttachmentState
import app.attachment.counter.FileStorage
import app.contact.RenraFenFlow
import app.database.MessageContentIdQuery2
import app.database.MessageIdsByContentQuery
import app.database.MessageUpdateBinder
import app.db.messages.DatabaseQuery
import app.db.messages.DatabaseWrite
import app.draft.Change
import app.holder.ValueHolder
import app.ids.TokenCodec
import app.mail.data.AttachmentResult
import app.mail.data.DataMessageBriefId
import app.mail.data.UploadStartResult
import app.message.db.AttachmentQuery
import app.message.db.ClearContentIds
import app.message.db.DeleteUnreferencedMessagesTransaction
import app.message.db.GetAttachmentsByContentIdQuery
import app.message.db.UpdateAttachmentPreviewTask
import app.message.db.UpdateContentId
import app.preview.PreviewData
import selbero.analytics.ProviderUtils
import app.sequence.SequenceUtils
import app.support.ChannelHolder
import app.support.CompletableResult
import account.lookup.toValidationError
import analytics.AnalyticsEventHelper
import app.flow.chunk.b_2
import chunk.ChatEvent
import chunk.ModifyChunk
import core.database.QueryTransaction
import encoding.perform
import encoding.performQuery
import mail.get.MailGetExecute
import mail.read.MailReadUpdatableBase
import java.util.LinkedList
import java.util.TreeMap

/**
 * The two transaction channels have separate roles: changeFlow only supplies the listener results
 * in runSyncCycle, while fetchFlow carries the attachment queries and updates.
 */
internal class DataActor(
    private val store: CoroutineScope,
    private val apiClient: Moshi,
    private val analytics: TokenCodec,
    private val cacheWriter: CacheWriter,
    private val changeFlow: QueryTransaction<DatabaseQuery, DatabaseWrite>,
    private val fetchFlow: QueryTransaction<DatabaseQuery, DatabaseWrite>,
    private val database: FileStorage,
    private val notifier: AnalyticsEventHelper,
    private val clock: ValueHolder,
    private val pendingRequests2: TreeMap<Long, Long>
) : ChannelHolder<AttachmentState>() {

    /**
     * Returns quietly when the message has no file id or the preview update does not pass b_2.a,
     * but rethrows if the attachment lookup itself fails.
     */
    suspend fun pullChanges(previewData: PreviewData) {
        val fileId = perform(
            MessageContentIdQuery2(previewData.messageId, null),
            getSender(),
        ).getOrNull() ?: return
        val updated = performQuery(
            UpdateAttachmentPreviewTask(fileId, previewData.attachmentId, previewData.previewId),
            fetchFlow,
        ).getOrNull()
        // Without a passing update result, no storage or cache step runs, so a failed preview
        // update never reaches the chunk stream.
        if (!b_2.a(updated)) return
        database.loadRecords(ProviderUtils.singletonLongList(previewData.previewId))
        val attachment = perform(AttachmentQuery(fileId, previewData.attachmentId), fetchFlow).getOrThrow() ?: return
        val flags = attachment.flags
        val previewId = previewData.previewId
        val contentId = attachment.contentId
        // A preview id of -1 means no preview here. For example, contentId 3 with previewId 7
        // calls countRecords(3, 7), while previewId -1 skips the count.
        if (contentId != null && previewId != -1L) {
            database.countRecords(contentId, previewId)
        }
        val ref = DataMessageBriefId(fileId)
        cacheWriter.writeChunk(
            getLastSyncTime(),
            nextSequence(),
            ModifyChunk.Factory.of(
                ChatEvent.MessageFlagsChangedEvent(
                    previewData.messageId,
                    previewData.attachmentId,
                    attachment.name,
                    flags,
                    true,
                    previewData.previewId,
                    false,
                    attachment.contentId,
                    null,
                    ref,
                    ref,
                ),
            ),
            null,
        )
    }

    /**
     * Does nothing while pendingRequests2 holds any entry.
     */
    suspend fun setAutoSync(enabled: Boolean) {
        pendingRequests2.isEmpty()
        if (pendingRequests2.isEmpty()) {
            val transaction = DeleteUnreferencedMessagesTransaction(enabled)
            // The transaction is registered as a listener before the flag changes, then awaited so
            // that a failure surfaces to the caller.
            fetchFlow.addListener(transaction)
            database.setFlag(enabled)
            CompletableResult.awaitResult(transaction).getOrThrow()
        }
    }

    /**
     * The order matters: the sender write starts first, then changeFlow results become the
     * listener, and only a non-null batch result is reported with code 1 before requests are
     * processed.
     */
    suspend fun runSyncCycle() {
        getSender().writeAsync()
        setListener(changeFlow.flowResults())
        syncBatch(getSender(), fetchFlow)?.let {
            notifier.reportWithCallback(1, it)
        }
        processRequests()
    }

    /**
     * Only successful results are applied; every other AttachmentResult is ignored.
     */
    suspend fun applyChange(change: AttachmentResult) {
        if (change !is AttachmentResult.Success) return
        val fileId = perform(
            MessageContentIdQuery2(change.messageId, null),
            getSender(),
        ).getOrNull() ?: return
        // The attachment is read before UpdateContentId, so the event carries its name, flags and
        // old contentId next to the new fileId.
        val attachment = perform(AttachmentQuery(fileId, change.attachmentId), fetchFlow).getOrThrow()
        val applied = performQuery(
            UpdateContentId(fileId, change.attachmentId, change.fileId),
            fetchFlow,
        ).getOrThrow()
        // findRecord and syncRequests still run when the attachment row was missing, because the
        // attachment null check comes after them.
        if (!applied) return
        database.findRecord(change.fileId)
        syncRequests()
        if (attachment == null) return
        val previewId = attachment.previewId
        if (previewId != null && previewId != -1L) {
            database.countRecords(change.fileId, previewId)
        }
        val ref = DataMessageBriefId(fileId)
        cacheWriter.writeChunk(
            getLastSyncTime(),
            nextSequence(),
            ModifyChunk.Factory.of(
                ChatEvent.MessageFlagsChangedEvent(
                    change.messageId,
                    change.attachmentId,
                    attachment.name,
                    attachment.flags,
                    false,
                    previewId,
                    true,
                    change.fileId,
                    attachment.contentId,
                    ref,
                    ref,
                ),
            ),
            null,
        )
    }

    /**
     * Only failures whose error is in the attachment limit set are forwarded with a validation
     * error, but syncRequests runs for every event.
     */
    suspend fun handleEvent(event: UploadStartResult) {
        if (
            event is UploadStartResult.Failure &&
            event.errorEntity in AttachmentLimitErrors.attachmentErrors
        ) {
            processRequests(event.fileId, event.errorEntity?.toValidationError())
        }
        syncRequests()
    }

    suspend fun syncFolder(folderId: Long) {
        // Requests for this id are processed before any lookup, even if no attachment references
        // it.
        processRequests(folderId, null)
        val attachments = perform(GetAttachmentsByContentIdQuery(folderId), fetchFlow).getOrThrow()
        if (attachments.isEmpty()) return
        // Stops when the clear reports nothing changed, so no events are built for a no-op.
        val clearedIds = performQuery(ClearContentIds(folderId), fetchFlow).getOrThrow()
        if (!clearedIds) return
        val messageIds = attachments.map { it.messageId }
        val messageIdMap = perform(MessageIdsByContentQuery(messageIds, null), getSender()).getOrThrow()
        val mapping = SequenceUtils.combine(
            attachments.asSequence(),
            MessageUpdateBinder(1, folderId, messageIdMap),
        )
        // The key set removes duplicate keys, while the list keeps every event in mapping order.
        val keys = HashSet<ModifyChunk.Key>()
        val events = LinkedList<ChatEvent>()
        for (event in mapping) {
            keys.add(event.key())
            events.add(event)
        }
        val modifyChunk = ModifyChunk(events, keys)
        if (events.isEmpty()) return
        cacheWriter.writeChunk(
            getLastSyncTime(),
            nextSequence(),
            modifyChunk,
            null,
        )
    }

    /**
     * Delegates entirely to the binder, passing false and a MailGetExecute built from the sender,
     * fetchFlow and the given contact flow.
     */
    suspend fun execute(binder: MailReadUpdatableBase, contactFlow: RenraFenFlow) {
        binder.runUpdate(
            false,
            MailGetExecute(binder, getSender(), fetchFlow, contactFlow, null),
        )
    }

    /**
     * Being a data class, it compares by its change list and marker set.
     */
    data class ApplyChangesResult(
        val changeList: List<Change>,
        val markerSet: Set<String>,
    )
}
