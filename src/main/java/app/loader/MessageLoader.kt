/*
 * Assembles an AttachmentInfo for one message by chaining three lookups that share the caller's
 * Job. The first loads the message row by id. The second and third load the attachment and the
 * message content, both keyed by that row's contentId. Any lookup that fails or returns null
 * short-circuits to an empty Optional, so each query runs only after the previous one succeeded.
 * The result combines the message's id, folder and timestamps with the attachment's id, name and
 * size and the sender address.
 */
package app.loader

import kotlinx.coroutines.Job
import app.core.util.perform
import app.database.MessageByIdQuery
import app.dynamic.MessageData
import app.flow.cache.ValueRetriever
import app.mail.content.AddressRole
import app.mail.content.StaticAttachmentData
import app.mail.content.StaticMessageContent
import app.message.db.AttachmentLookupQuery
import app.message.db.LoadMessageQuery
import core.database.QueryReceiver
import core.database.TransactionOperations
import java.util.Optional
import net.calrarex.mail.common.model.mail.message.MessageAddress

internal class MessageLoader(
    private val messageId: Long,
    private val ownerId: Long
) : ValueRetriever<Optional<app.attachment4.AttachmentInfo>> {

    override suspend fun fetch(
        t: TransactionOperations<*, *>,
        l: QueryReceiver<*>,
        v: Job
    ): Optional<app.attachment4.AttachmentInfo> {

        val messageData: MessageData = t.perform(
            MessageByIdQuery(
                messageId,
                v
            )
        ).getOrNull() ?: return Optional.empty()

        // ownerId is passed together with the contentId to select the attachment.
        val attachmentData: StaticAttachmentData =
            l.perform(
                AttachmentLookupQuery(
                    messageData.contentId,
                    ownerId,
                    v
                )
            ).getOrNull() ?: return Optional.empty()

        val messageContent: StaticMessageContent =
            l.perform(
                LoadMessageQuery(
                    messageData.contentId, v
                )
            ).getOrNull() ?: return Optional.empty()

        // The first FROM address wins. If there is none, sender is null and MessageAddress
        // receives a null email and a null name.
        val sender = messageContent.addressDataList.firstOrNull { it.type == AddressRole.FROM }

        val messageAddress = MessageAddress(
            sender?.email,
            sender?.name
        )

        // messageData.id is used here. The constructor's messageId only drives the first query.
        return Optional.of(
            app.attachment4.AttachmentInfo(
                messageData.id,
                attachmentData.attachmentId,
                messageData.folder,
                messageData.ctime,
                messageData.mtime,
                messageAddress,
                attachmentData.name,
                attachmentData.size,
                // A freshly loaded info starts at folder name version 0; folder renames bump it.
                0L
            )
        )
    }
}
