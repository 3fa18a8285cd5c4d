/*
 * Builds a copy of stored content with one attachment added, handing copyContentWithFilter three
 * transforms: one for the content, one for its full-text row, and one for the map of name terms by
 * attachment id. The function returns whatever copyContentWithFilter returns.
 */
package app.mail.optimization

import app.attachments2.FileCategory
import app.mail.content.MessageContentData
import app.mail.content.MessageFtsData
import app.mail.content.StaticAttachmentData

/**
 * Copies content [contentId] with one more attachment. An attachment that is not inline (flag 1)
 * also adds the terms of its name to the copy's full-text attachment text and name entries.
 */
internal suspend fun createContentCopyInternal(
    contentId: Long,
    flags: Int,
    attachmentId: Long,
    size: Long,
    category: FileCategory,
    previewId: Long?,
    fileId: Long?,
    expires: Long?,
    name: String,
    optimizer: StaticOptimizerDelegate,
): Long {
    val attachment = StaticAttachmentData(attachmentId, name, size, flags, category, previewId, fileId, expires)
    // When flag bit 1 is set the name gets no terms, and a null nameTerms leaves the text and the
    // map as they were.
    val nameTerms = if (flags and 1 == 0) optimizer.database.joinTerms(name) else null
    return optimizer.copyContentWithFilter(
        contentId,
        { content ->
            content as MessageContentData
            MessageContentData(
                content.subject,
                content.snippet,
                content.webviewBody,
                content.formerFolderId,
                content.addressDataList,
                content.attachmentDataList + attachment,
            )
        },
        { newId, _, fts ->
            fts as MessageFtsData
            // A null or empty existing text is dropped, so no leading space appears: null with "a
            // b" gives "a b", and "x" with "a b" gives "x a b".
            val attachmentText = listOfNotNull(fts.attachment?.takeIf { it.isNotEmpty() }, nameTerms).joinToString(" ")
            MessageFtsData(newId, fts.sender, fts.recipient, fts.cc, fts.bcc, fts.subject, fts.body, attachmentText)
        },
        { names ->
            @Suppress("UNCHECKED_CAST")
            val byAttachmentId = names as Map<Long, String>
            // Adding a pair to the map replaces any entry already stored under the same attachment
            // id.
            if (nameTerms == null) byAttachmentId else byAttachmentId + (attachmentId to nameTerms)
        },
    )
}
