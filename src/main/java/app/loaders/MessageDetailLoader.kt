/*
 * Builds a full Message2 for one message id. Dynamic state (folder, flags, icon, thread, times)
 * comes from the transaction. Static content (subject, snippet, addresses, attachments) is loaded
 * through the receiver using the dynamic record's content id. Flag bits become booleans,
 * attachments are filtered and converted, and addresses are split by role before everything is
 * passed positionally to Message2.
 */
package app.loaders

import app.continuations.ForwardingInsertContinuation
import app.core.util.perform
import kotlinx.coroutines.Job
import app.database.MessageByIdQuery
import app.database.MessageMapper
import app.flow.cache.ValueRetriever
import app.flow.chunk.TaskAwaiter
import app.flow.chunk.MailFormatUtils
import app.mail.Message2
import app.mail.MessageFlags
import app.mail.content.StaticAttachmentData
import app.mail.content.StaticMessageContent
import app.message.db.LoadMessageQuery
import app.settings7.ModeMapper
import core.database.QueryReceiver
import core.database.TransactionOperations
import net.calrarex.mail.common.model.mail.attachment.Attachment

class MessageDetailLoader(
        private val messageId: Long
) : ValueRetriever<Message2> {

    override suspend fun fetch(
            transaction: TransactionOperations<*, *>,
            receiver: QueryReceiver<*>,
            scope: Job?
    ): Message2 {
        val dynamicQuery = MessageByIdQuery(messageId, scope)
        // A null record is turned into IllegalArgumentException, so an unknown id never produces a
        // partial message.
        val dynamicData = perform(dynamicQuery, transaction).getOrThrow()
                ?: throw IllegalArgumentException("Message dynamic data does not exist")

        val dataQuery = LoadMessageQuery(dynamicData.contentId, scope)
        val staticMessageContent = perform(dataQuery, receiver).getOrThrow() as StaticMessageContent

        val folderId = dynamicData.folder
        val messageFlags = dynamicData.flags
        val flagsByMask = mapOf(
                Pair(4, MessageFlags.Flag.READ),
                Pair(4096, MessageFlags.Flag.REPLY),
                Pair(8192, MessageFlags.Flag.FORWARD),
                Pair(262144, MessageFlags.Flag.UNSEEN),
                Pair(1048576, MessageFlags.Flag.EPACKET),
                Pair(2097152, MessageFlags.Flag.UNSUBSCRIBE),
                Pair(8388608, MessageFlags.Flag.SERVICE),
                Pair(67108864, MessageFlags.Flag.MALICIOUS)
        )
        // Draft status depends only on the folder id, not on any flag bit.
        val isDraft = folderId == 0x2712L // 10002
        // Per flagsByMask, 0x4 is READ, so unread means that bit is absent. 0x40000 is UNSEEN,
        // 0x1000 REPLY, 0x2000 FORWARD and 0x4000000 MALICIOUS. Example: flags 0x1004 give
        // isUnread false and isReplied true.
        val isUnread = !TaskAwaiter.hasFlag(messageFlags, 0x4)
        val isUnseen = TaskAwaiter.hasFlag(messageFlags, 0x40000)
        // Any positive icon value counts as marked; zero or negative does not.
        val isMarked = dynamicData.icon > 0
        val isReplied = TaskAwaiter.hasFlag(messageFlags, 0x1000)
        val isForwarded = TaskAwaiter.hasFlag(messageFlags, 0x2000)
        val isMalicious = TaskAwaiter.hasFlag(messageFlags, 0x4000000)

        val attachmentDataList = staticMessageContent.attachmentDataList
        val outerAttachments = ModeMapper(1)
        // ModeMapper is cast to a predicate, and only the attachments it accepts reach the
        // conversion below. The sequence stays lazy until toList.
        val attachments = attachmentDataList.asSequence().filter(outerAttachments as (StaticAttachmentData) -> Boolean)

        // Each kept attachment is converted with the dynamic record passed to the converter.
        // toList forces both the filter and the mapping at this point.
        val attachmentsInfo = attachments.map(ForwardingInsertContinuation(6, dynamicData) as (StaticAttachmentData) -> Attachment).toList()

        // The same static content is filtered separately for each role, then converted, giving
        // four independent address lists.
        val fromAddressData = MessageMapper.filterFrom(staticMessageContent)
        val fromAddresses = MailFormatUtils.toMessageAddresses(fromAddressData)

        val toAddressData = MessageMapper.filterTo(staticMessageContent)
        val toAddresses = MailFormatUtils.toMessageAddresses(toAddressData)

        val ccAddressData = MessageMapper.filterCc(staticMessageContent)
        val ccAddresses = MailFormatUtils.toMessageAddresses(ccAddressData)

        val bccAddressData = MessageMapper.filterBcc(staticMessageContent)
        val bccAddresses = MailFormatUtils.toMessageAddresses(bccAddressData)

        // Arguments are positional. Reordering the adjacent booleans would silently swap fields of
        // the same type.
        return Message2(
                dynamicData.id, folderId, dynamicData.thread, dynamicData.ctime,
                isDraft, isUnread, isUnseen, isMarked, isReplied, isForwarded, isMalicious,
                dynamicData.mtime, attachmentsInfo, fromAddresses, toAddresses,
                ccAddresses, bccAddresses, staticMessageContent.subject, staticMessageContent.snippet
        )
    }

}
