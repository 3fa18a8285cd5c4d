/*
 * Persists a batch of synced message bodies and publishes the resulting changes. Each message id
 * is first resolved to a folder id and content id pair, and attachment metadata is fetched for the
 * file ids of messages outside folder 10002. A second pass gathers HTML bodies, full-text rows,
 * attachment content rows and change events, and the three row batches are written in one
 * transaction. After the commit, attachment records are loaded from file storage, and the change
 * chunk is built and handed to the cache writer stamped with the last sync time and the next
 * sequence.
 */
package app.sync8

import androidx.collection.ArrayMap
import app.support.ChannelHolder
import app.attachment.counter.FileStorage
import app.core.util.perform
import app.core.util.performQuery
import app.database.MessageFolderQuery2
import app.db.messages.DatabaseQuery
import app.db.messages.DatabaseWrite
import app.mail.content.AttachmentRef
import app.mail.content.MessageFtsUpdateData
import app.mail.content.StaticAttachmentContentData
import app.mail.content.StaticAttachmentMainData
import app.mail.data.DataMessageBriefId
import app.message.db.FtsMessageUpdateBatch
import app.message.db.QueryAttachmentFlags
import app.message.db.UpdateBodiesTransaction
import app.message.db.UpdateContentIdsTransaction
import app.value.ValueHolder
import chunk.ChatEvent
import chunk.ModifyChunk
import core.database.QueryTransaction
import mail.body.BodyData
import java.util.LinkedList

// Used here, declared in other parts:
//   val errorListeners: ValueHolder<*>
//   fun getLastSyncTime(): Long
//   fun getSender(): TransactionOperations<DatabaseQuery, DatabaseWrite>
//   fun nextSequence(): Long
class DataActor(
    val cacheWriter: DataActorHandler,
    val database: QueryTransaction<DatabaseQuery, DatabaseWrite>,
    val fileStorage: FileStorage,
    val clock: ValueHolder<*>,
    val changeListHolder: ValueHolder<*>,
    val callbackHolder: ValueHolder<*>,
) : ChannelHolder<AttachmentState>() {

    // Stores synced message bodies and their attachment links, then hands the
    // resulting change chunk to the cache writer.
    suspend fun syncTracks(list: List<BodyData>) {
        // The pair is folder id first, content id second, looked up through getSender() rather
        // than database. Messages absent from this map are skipped in both passes.
        val folderMap: Map<Long, Pair<Long, Long>> =
            performQuery(MessageFolderQuery2(list.map { it.messageId }), getSender()).getOrThrow()
        val possibleFileIds = LinkedList<AttachmentRef>()
        for (body in list) {
            val folderId = folderMap[body.messageId]?.first
            val contentId = folderMap[body.messageId]?.second
            // Attachments are not tracked for folder 10002.
            if (folderId != 10002L && contentId != null) {
                // One ref is made per file id key, e.g. content id 7 with file ids 3 and 4 gives
                // refs (7,3) and (7,4).
                possibleFileIds.addAll(
                    body.attachmentFileIdMap.keys.asSequence().map { fileId ->
                        AttachmentRef(contentId, fileId)
                    }
                )
            }
        }
        // With no refs the query is skipped, and every lookup at the inner loop below then misses.
        val flagsMap: Map<AttachmentRef, StaticAttachmentMainData> =
            if (possibleFileIds.isEmpty()) emptyMap()
            else performQuery(QueryAttachmentFlags(possibleFileIds), database).getOrThrow()
        val messageChangelog = ModifyChunk.Builder()
        // Keyed by content id, so a later body with the same content id overwrites an earlier one.
        val bodies = ArrayMap<Long, String>(list.size)
        val contentUpdates = ArrayList<MessageFtsUpdateData>(list.size)
        val attachmentBody = LinkedList<StaticAttachmentContentData>()
        val filenames = LinkedList<Long>()
        for (body in list) {
            val flags = folderMap[body.messageId] ?: continue
            val folderId = flags.first
            val contentId = flags.second
            bodies[contentId] = body.htmlBody
            // The plain text feeds the full-text rows, while the HTML goes to the bodies table.
            contentUpdates.add(MessageFtsUpdateData(190, contentId, body.plainBody, null))
            val messageRef = DataMessageBriefId(contentId)
            val titleEvent = ChatEvent.ChatTitleChangedEvent(
                body.messageId, null, null, false, null, messageRef, messageRef,
                null, null, body.htmlBody, false, null, null, null, null, null,
            )
            // Each key is appended together with its event, so the two lists grow in step.
            messageChangelog.checkNotBuilt()
            messageChangelog.keys.add(titleEvent.key())
            messageChangelog.events.add(titleEvent)
            // Messages in folder 10002 still get their body, full-text row and title event before
            // being skipped here.
            if (folderId == 10002L) {
                continue
            }
            val attachmentKeys = body.attachmentFileIdMap
            if (attachmentKeys.isEmpty()) {
                continue
            }
            for ((fileRef, random) in attachmentKeys) {
                // A content row is added for every attachment; only the event and the file load
                // need metadata.
                attachmentBody.add(StaticAttachmentContentData(contentId, fileRef, random))
                val fileData = flagsMap[AttachmentRef(contentId, fileRef)] ?: continue
                val flagsEvent = ChatEvent.MessageFlagsChangedEvent(
                    body.messageId, fileRef, fileData.name, fileData.flags, false, fileData.size,
                    true, random, fileData.contentId, messageRef, messageRef,
                )
                messageChangelog.checkNotBuilt()
                messageChangelog.keys.add(flagsEvent.key())
                messageChangelog.events.add(flagsEvent)
                filenames.add(random)
            }
        }
        // Any failing getOrThrow below throws before commit, so nothing after it runs.
        val transaction = database.beginTransaction()
        if (bodies.isNotEmpty()) {
            perform(UpdateBodiesTransaction(bodies), transaction).getOrThrow()
        }
        if (contentUpdates.isNotEmpty()) {
            perform(FtsMessageUpdateBatch(contentUpdates), transaction).getOrThrow()
        }
        if (attachmentBody.isNotEmpty()) {
            perform(UpdateContentIdsTransaction(attachmentBody), transaction).getOrThrow()
        }
        transaction.commit()
        // Records are loaded only after the rows are committed.
        if (filenames.isNotEmpty()) {
            fileStorage.loadRecords(filenames)
        }
        // The list stays empty only when no message in the batch resolved to a folder entry.
        if (messageChangelog.events.isEmpty()) {
            return
        }

        val state = getLastSyncTime()
        val version = nextSequence()
        // The chunk is built once, after every event has been added.
        val entry = messageChangelog.build()
        cacheWriter.writeChanges(state, version, entry, null)
    }
}
