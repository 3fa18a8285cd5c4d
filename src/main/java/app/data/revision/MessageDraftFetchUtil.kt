/*
 * Computes whether a cached draft message differs from a freshly loaded copy, and wraps the
 * comparison as a value retriever. isSameAttachment decides when two attachments count as the same
 * file, and the transformer uses it to pair each cached attachment with a loaded one before
 * building a MessageDraftDiff. The retriever loads by the cached message's id and passes each
 * loaded value through the transformer. When nothing differs, the cached value is emitted
 * unchanged.
 */
package app.data.revision

import app.flow.chunk.hasFlag
import app.flow.cache.FixedValueRetriever
import app.flow.cache.TransformingFlow
import app.flow.cache.ValueRetriever
import app.html.HtmlBody
import app.loaders.MessageDetailLoader2
import app.mail.EventBatch
import app.mail.MessageDraftDiff
import net.calrarex.mail.common.model.mail.attachment.Attachment
import app.account.MapLookup
import java.util.Optional

/**
 * Two attachments match only when name, size and the flag-1 bit agree and both have the same
 * non-null fileId, so an attachment without a fileId never matches anything, not even itself.
 */
fun isSameAttachment(attachment1: Attachment, attachment2: Attachment): Boolean {
    return attachment1.name == attachment2.name &&
            attachment1.size == attachment2.size &&
            hasFlag(
                attachment1.flags,
                1
            ) == hasFlag(attachment2.flags, 1) &&
            attachment1.fileId != null && attachment2.fileId != null && attachment1.fileId == attachment2.fileId
}

fun getResultFetchForMessageDraftStateUpdatable(
    cachedMessage: Optional<EventBatch>,
    cidToFileId: (String) -> HtmlBody?
): ValueRetriever<Optional<EventBatch>> {
    // With no cached message there is nothing to compare against, so the empty value is served as
    // a fixed result and no loader is created.
    if (cachedMessage.isEmpty) {
        return FixedValueRetriever(cachedMessage)
    }
    val currentMessage = cachedMessage.get().account
    val loader = MessageDetailLoader2(currentMessage.messageId, cidToFileId)

    // The cached message captured above stays the baseline for every loaded value this transformer
    // receives.
    val transformer: suspend (Optional<EventBatch>) -> Optional<EventBatch> = transform@{ latestMessageOpt ->
        if (!latestMessageOpt.isPresent) return@transform latestMessageOpt
        val latestMessage = latestMessageOpt.get().account

        // Ids of latest attachments not yet matched to a current one
        val deletedAttachments = latestMessage.attachments.keys.toHashSet()

        val latestAttachmentMap = latestMessage.attachments

        var deletedAttachmentsPresent = false
        var hasNewInlineAttachment = false
        var hasNewAttachment = false
        var attachmentChanged = false

        for (entry in currentMessage.attachments.entries) {
            val attachmentId = entry.key
            val attachment = entry.value
            // A key lookup is tried first because it is cheaper than scanning all loaded
            // attachments.
            val matchingByKey = MapLookup.getByLongKey(
                attachmentId,
                latestAttachmentMap
            )

            // Try matching by key
            var match: Attachment? = null
            if (matchingByKey != null && isSameAttachment(attachment, matchingByKey)) {
                match = matchingByKey
            } else {
                // The fallback scan only considers loaded attachments still unmatched. For
                // example, cached key 5 "a.pdf" against loaded key 7 with the same name, size,
                // flag and fileId fails the key lookup, pairs with 7 here, and is then counted as
                // changed because the ids differ.
                for (candidate in latestAttachmentMap.values) {
                    if (deletedAttachments.contains(candidate.attachmentId) &&
                        isSameAttachment(attachment, candidate)
                    ) {
                        match = candidate
                        break
                    }
                }
            }

            if (match != null) {
                val matchedId = match.attachmentId
                deletedAttachments.remove(matchedId)
                // Only an exact match on every listed field skips the pair; any difference marks
                // it changed.
                if (attachment.attachmentId == matchedId && attachment.name == match.name && attachment.size == match.size
                    && attachment.flags == match.flags && attachment.expiresAt == match.expiresAt
                    && attachment.previewFileId == match.previewFileId
                    && attachment.fileId == match.fileId
                ) continue
                attachmentChanged = true
                if (hasFlag(attachment.flags, 1)) hasNewInlineAttachment = true
            } else {
                // A cached attachment with no loaded counterpart sets hasNewAttachment.
                val isInline = hasFlag(attachment.flags, 1)
                hasNewAttachment = true
                if (isInline) hasNewInlineAttachment = true
            }
        }
        // Ids left in the set are loaded attachments that no cached one paired with. If any of
        // them carries flag 1, the inline flag is also set.
        if (deletedAttachments.isNotEmpty()) {
            deletedAttachmentsPresent = true
            if (!hasNewInlineAttachment && latestAttachmentMap.isNotEmpty()) {
                for ((attachmentKey, latestAttachment) in latestAttachmentMap) {
                    if (deletedAttachments.contains(attachmentKey)) {
                        if (hasFlag(latestAttachment.flags, 1)) {
                            hasNewInlineAttachment = true
                            break
                        }
                    }
                }
            }
        }

        val diff = MessageDraftDiff(
            false,
            latestMessage.threadId != currentMessage.threadId,
            latestMessage.subject != currentMessage.subject,
            !latestMessage.body.isSameContent(currentMessage.body),
            hasNewInlineAttachment,
            latestMessage.fromList != currentMessage.fromList,
            latestMessage.toList != currentMessage.toList,
            latestMessage.ccList != currentMessage.ccList,
            latestMessage.bccList != currentMessage.bccList,
            deletedAttachmentsPresent,
            attachmentChanged,
            hasNewAttachment
        )

        // Returning the original cached value, not the loaded one, keeps downstream consumers on
        // the same object when no field changed.
        if (diff == MessageDraftDiff.NONE)
            return@transform cachedMessage
        else
            Optional.of(EventBatch(latestMessage, diff, emptyList()))
    }

    return TransformingFlow(loader, transformer)
}
