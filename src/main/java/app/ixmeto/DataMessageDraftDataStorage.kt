package app.ixmeto

import app.cache.inline.MessageBodyFactory
import app.concurrent.DispatcherSet
import app.mail.MessageDraftDetails
import com.squareup.moshi.Moshi
import file.storage.FolderFileStorage
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import net.calrarex.mail.data.model.MessageDraftSerializedData
import net.calrarex.mail.data.model.MessageDraftSerializedDataJsonAdapter
import okio.buffer

/**
 * Keeps each draft of one mailbox as a JSON file of its own in the mailbox's draft folder; the
 * body is stored as its HTML and made a body again by draftMapper when read.
 */
internal class DataMessageDraftDataStorage(
    @Suppress("UNUSED_PARAMETER") scope: CoroutineScope,
    private val storage: FolderFileStorage,
    moshi: Moshi,
    private val dispatchers: DispatcherSet,
    @JvmField
    val draftMapper: MessageBodyFactory,
) : IxmeTo {

    @JvmField
    val jsonAdapter: Lazy<MessageDraftSerializedDataJsonAdapter> =
        lazy { MessageDraftSerializedDataJsonAdapter(moshi) }

    override suspend fun put(id: Long, messageDraftDetails: MessageDraftDetails) {
        val path = getRelativeFilePath(id)
        val draft = MessageDraftSerializedData(
            messageDraftDetails.subject,
            messageDraftDetails.body.toHtml(null),
            messageDraftDetails.fromList,
            messageDraftDetails.toList,
            messageDraftDetails.ccList,
            messageDraftDetails.bccList,
            messageDraftDetails.attachments
        )
        val sink = storage.createFolder(path, false).sink.buffer()
        withContext(dispatchers.ioDispatcher) {
            sink.use { jsonAdapter.value.toJson(it, draft) }
        }
    }

    // A draft that was never stored reads as null
    override suspend fun get(id: Long): MessageDraftDetails? {
        val path = getRelativeFilePath(id)
        if (runCatching { storage.size(path) }.isFailure) {
            return null
        }
        val source = storage.remove(path).buffer()
        val draft = withContext(dispatchers.ioDispatcher) {
            source.use { jsonAdapter.value.fromJson(it) as MessageDraftSerializedData }
        }
        return MessageDraftDetails(
            draft.subject,
            draftMapper.createBody(draft.htmlBody),
            draft.fromList,
            draft.toList,
            draft.ccList,
            draft.bccList,
            draft.attachmentMap
        )
    }

    // Without an id every draft of the mailbox is deleted
    override suspend fun delete(id: Long?) {
        if (id == null) {
            storage.copy("", false)
        } else {
            storage.copy(getRelativeFilePath(id), true)
        }
    }

    suspend fun getRelativeFilePath(draftId: Long): String =
        withContext(dispatchers.computeDispatcher) { File.separator + draftId }
}
