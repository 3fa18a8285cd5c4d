package app.mail.requests

import app.attachments2.FileCategory
import app.mail.content.MessageContentData
import app.mail.content.MessageFtsData
import app.mail.content.StaticAttachmentData
import app.mail.content.StaticMessageContent
import app.mail.optimization.StaticOptimizerDelegate
import app.message.db.AttachmentNamesQuery
import app.message.db.DecrementMessageRefCount
import app.message.db.FtsMessageInsertTransaction
import app.message.db.FtsMessageQuery
import app.message.db.IncrementMessageRefCount
import app.message.db.InsertMessageQuery
import app.message.db.LoadMessageQuery
import app.request.model.RequestHolder
import app.request.model.RequestStatus
import app.support.CompletableResult
import app.support.standIn
import core.database.TransactionOperations
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import net.calrarex.mail.data.mail.userrequest.AttachmentAddUserRequest
import org.junit.Assert.assertEquals
import org.junit.Test

/** Before queued requests go out, an expired attachment add is dropped and the later ones of its draft rewritten. */
class RequestMergerTest {

    private fun attachment(id: Long) = StaticAttachmentData(id, "a$id", 1, 0, FileCategory.OTHER, null, null, null)

    /**
     * from and to are the contents before and after the add, and the assertions read them back as
     * fromContentId and toContentId.
     */
    private fun add(attachmentId: Long, from: Long, to: Long, expiresAt: Long?) = AttachmentAddUserRequest("m$attachmentId", 1, false,
        AttachmentAddUserRequest.Arguments(1, attachmentId, from, to, attachmentId, false, 1, "a$attachmentId", FileCategory.OTHER, 0, expiresAt, 5, null))

    @Test
    @Suppress("UNCHECKED_CAST")
    fun aLiveAddAfterAnExpiredOneKeepsItsOwnAttachmentAndMovesItsOwnReference() {
        // Content 10 is the draft before both adds, 11 holds attachment 7, 12 holds 7 and 8.
        val contents = mapOf(10L to listOf<StaticAttachmentData>(), 11L to listOf(attachment(7)), 12L to listOf(attachment(7), attachment(8)))
        val inserted = mutableListOf<MessageContentData>()
        val references = mutableListOf<String>()
        // Each database call arrives here with the query as its one argument. The answer is picked
        // by query type, and any other query fails the test.
        val database = standIn<TransactionOperations<*, *>> { _, args ->
            val value: Any? = when (val query = args!![0]) {
                is LoadMessageQuery -> StaticMessageContent(query.messageId, "s", "", "", null, listOf(), contents.getValue(query.messageId))
                is FtsMessageQuery -> MessageFtsData(query.docId, "", "", "", "", "s", "", "")
                is AttachmentNamesQuery -> mapOf<Long, String>()
                is InsertMessageQuery -> 20L.also { inserted.add(query.message) }
                is FtsMessageInsertTransaction -> kotlin.Unit
                is IncrementMessageRefCount -> kotlin.Unit.also { references.add("+${query.messageId}") }
                is DecrementMessageRefCount -> kotlin.Unit.also { references.add("-${query.messageId}") }
                else -> error("unexpected $query")
            }
            // The answer goes back by completing the query itself as a CompletableResult, not
            // through this proxy's return value, which is null.
            runBlocking { (args[0] as CompletableResult<Any?>).produceResult(false) { value } }
            null
        }
        val shared = StaticOptimizerDelegate(CoroutineScope(EmptyCoroutineContext), standIn { _, args -> args!![0] }, database, standIn { _, _ -> null })

        val result = RequestMerger().reconcile(listOf(
            RequestHolder(add(7, 10, 11, 1), RequestStatus.Created.INSTANCE),
            RequestHolder(add(8, 11, 12, null), RequestStatus.Created.INSTANCE),
        ), shared)

        val rewritten = ((result.userRequestList.single() as RequestHolder).userRequest as AttachmentAddUserRequest).arguments
        // From falls back from 11 to 10, the content before both adds, and to is 20, the id the
        // InsertMessageQuery branch returns.
        assertEquals(listOf(10L, 20L), listOf(rewritten.fromContentId, rewritten.toContentId))
        assertEquals(listOf(8L), inserted.single().attachmentDataList.map { it.attachmentId })
        // The list must match exactly and in order: the old end content 12 loses a reference
        // before 20 gains one, and 10 and 11 are untouched.
        assertEquals(listOf("-12", "+20"), references)
    }
}
