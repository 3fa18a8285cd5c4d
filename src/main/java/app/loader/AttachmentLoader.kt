/*
 * Resolves one attachment for an AttachmentQuery and returns an empty Optional, not an exception,
 * when a lookup finds nothing. A ByIdentifier query first translates its message id with
 * MessageContentIdQuery2. It then tries a direct AttachmentLookupQuery and, if that gives no
 * match, scans every attachment under that id. AttachmentMatcher decides what matches and builds
 * the result. A ByContentId query fetches the attachment by content id, then looks up the
 * message's folder to build the Attachment. All queries share the caller's Job.
 */
package app.loader

import app.attachment.AttachmentMatcher
import app.attachment4.AttachmentQuery
import app.attachment4.AttachmentQuery.ByContentId
import app.attachment4.AttachmentQuery.ByIdentifier
import kotlinx.coroutines.Job
import app.core.util.perform
import app.database.MessageContentIdQuery2
import app.database.MessageFolderThreadQuery
import app.dynamic.MessageIdSelectFilter
import app.flow.cache.ValueRetriever
import app.mail.content.StaticAttachmentData
import app.message.db.AttachmentByContentIdQuery
import app.message.db.AttachmentLookupQuery
import app.message.db.GetAttachmentsQuery
import core.database.QueryReceiver
import core.database.TransactionOperations
import java.util.Optional
import net.calrarex.mail.common.model.mail.attachment.Attachment

internal class AttachmentLoader(
    private val query: AttachmentQuery
) : ValueRetriever<Optional<Attachment>> {

    override suspend fun fetch(
        t: TransactionOperations<*, *>,
        l: QueryReceiver<*>,
        v: Job
    ): Optional<Attachment> {
        // The when covers both query kinds with no else branch, so each fetch runs exactly one of
        // the two private loaders.
        return when (query) {
            is ByIdentifier -> {
                findAttachment(t, l, v)
            }

            is ByContentId -> {
                loadAttachment(t, l, v)
            }
        }
    }

    private suspend fun findAttachment(
        t: TransactionOperations<*, *>,
        l: QueryReceiver<*>,
        v: Job
    ): Optional<Attachment> {
        // Only fetch calls this, and only for ByIdentifier. The check also smart-casts query so
        // its messageId and identifier can be read below.
        require(query is ByIdentifier)

        // A failed or null result ends the search with an empty Optional, because both later
        // queries need this id.
        val threadId: Long =
            t.perform(
                MessageContentIdQuery2(
                    query.messageId,
                    v
                )
            ).getOrNull()
                ?: return Optional.empty()

        // 1. try to find attachment in the message itself

        val attachmentData: StaticAttachmentData? =
            l.perform(
                AttachmentLookupQuery(
                    threadId,
                    query.identifier.attachmentId,
                    null
                )
            ).getOrNull()

        // The row found by attachmentId is still checked against the full identifier. A row that
        // fails the check falls through to the full scan below.
        if (attachmentData != null &&
            AttachmentMatcher.isMatch(attachmentData = attachmentData, identifier = query.identifier)) {
            // The result carries the caller's messageId, not the translated threadId.
            return Optional.of(
                AttachmentMatcher.toAttachment(
                    attachmentData = attachmentData,
                    messageId = query.messageId
                )
            )
        }

        // 2. we didn't find it. let's load all attachment and compare them one by one

        val attachmentList: List<StaticAttachmentData>? =
            l.perform(
                GetAttachmentsQuery(
                    threadId,
                    v
                )
            ).getOrNull()

        // firstOrNull keeps the first match in list order. A null list from a failed query is
        // treated the same as no match.
        val matchingData = attachmentList?.firstOrNull { AttachmentMatcher.isMatch(it, query.identifier) }
        if (matchingData != null) {
            return Optional.of(
                AttachmentMatcher.toAttachment(
                    attachmentData = matchingData,
                    messageId = query.messageId
                )
            )
        }

        // Reached when neither the direct lookup nor the scan produced a match.
        return Optional.empty()
    }

    private suspend fun loadAttachment(
        t: TransactionOperations<*, *>,
        l: QueryReceiver<*>,
        v: Job
    ): Optional<Attachment> {
        // Same guard as above, here for ByContentId, so that contentId can be read.
        require(query is ByContentId)

        // A missing attachment returns empty before the folder query runs.
        val attachmentData =
            l.perform(
                AttachmentByContentIdQuery(query.contentId, v)
            ).getOrNull() ?: return Optional.empty()

        // Only this attachment's own message id is sent, so the result describes that single
        // message.
        val folderIds =
            t.perform(
                MessageFolderThreadQuery(
                    listOf(attachmentData.messageId),
                    MessageIdSelectFilter(),
                    v
                )
            ).getOrNull()

        // A failed folder query gives an empty Optional. A successful one supplies its first entry
        // as the Attachment's second field, so an empty list would make first() throw.
        return if (folderIds != null) {
            Optional.of(
                Attachment(
                    attachmentData.flags,
                    folderIds.first(),
                    attachmentData.attachmentId,
                    attachmentData.size,
                    attachmentData.expires,
                    attachmentData.previewId,
                    attachmentData.contentId,
                    attachmentData.name
                )
            )
        } else {
            Optional.empty()
        }
    }
}
