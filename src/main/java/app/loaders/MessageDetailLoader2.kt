/*
 * Loads one message by id and wraps it in an event batch as draft data with no diff, or returns
 * empty when its content id or stored content is absent. The content id and the thread come from
 * the main database, the stored message from the request database, and the body is turned into
 * HTML through the supplied resolver.
 */
package app.loaders

import matching.AttachmentMatcher
import app.html.HtmlBody
import kotlinx.coroutines.Job
import app.database.MessageContentIdQuery2
import app.database.MessageThreadQuery
import app.flow.cache.ValueRetriever
import app.mail.EventBatch
import app.mail.MessageDraftData
import app.mail.MessageDraftDiff
import app.mail.content.MessageAddress
import app.message.db.LoadMessageQuery
import app.util.toArrayList
import core.database.QueryReceiver
import core.database.TransactionOperations
import app.core.util.perform
import java.util.Optional

/**
 * fileResolver maps the stored webview body string to an HtmlBody, and a null return for a present
 * body makes the fetch throw.
 */
class MessageDetailLoader2(
    private val messageId: Long,
    private val fileResolver: (String) -> HtmlBody?,
) : ValueRetriever<Optional<EventBatch>> {
    override suspend fun fetch(
        mainDatabase: TransactionOperations<*, *>,
        requestDatabase: QueryReceiver<*>,
        requestContext: Job
    ): Optional<EventBatch> {
        // A missing or failed content id lookup gives Optional.empty, and so does a null stored
        // message, but a failed message or thread query throws, and a null webview body or null
        // resolver result throws IllegalArgumentException. Addresses are split into from, cc, bcc
        // and reply-to lists by filtering the same list four times. Attachments are keyed by
        // attachmentId, so for a repeated id only the last attachment is kept.
        return perform(MessageContentIdQuery2(messageId, requestContext), mainDatabase).getOrNull()
            ?.let { contentId ->
                perform(LoadMessageQuery(contentId, requestContext), requestDatabase).getOrThrow()
            }?.let { detailData ->
                Optional.of(
                    MessageDraftData(
                        messageId,
                        perform(MessageThreadQuery(messageId, requestContext), mainDatabase).getOrThrow(),
                        detailData.subject,
                        detailData.webviewBody?.let(fileResolver)
                            ?: throw IllegalArgumentException("Required value was null."),
                        detailData.addressDataList
                            .asSequence()
                            .filter(MessageAddress::isFrom)
                            .asIterable()
                            .toArrayList(),
                        detailData.addressDataList
                            .asSequence()
                            .filter(MessageAddress::isCc)
                            .asIterable()
                            .toArrayList(),
                        detailData.addressDataList
                            .asSequence()
                            .filter(MessageAddress::isBcc)
                            .asIterable()
                            .toArrayList(),
                        detailData.addressDataList
                            .asSequence()
                            .filter(MessageAddress::isReplyTo)
                            .asIterable()
                            .toArrayList(),
                        detailData.attachmentDataList
                            .associateBy(
                                { it.attachmentId },
                                { attachment ->
                                    AttachmentMatcher.match(attachment, messageId)
                                }
                            )
                    ).let { draftData ->
                        EventBatch(draftData, MessageDraftDiff.NONE, emptyList())
                    })
            } ?: Optional.empty()
    }
}
