package app.sync7

import app.draft.AttachRemoved
import app.draft.MessageAddedChange
import app.mail.MessageContent
import net.calrarex.mail.common.model.mail.attachment.Attachment

/*
 * The message of an added-message change as DataSynchronizer.collectUpdates reads it.
 */

/** The message's content; null until the change has been extended. */
internal val MessageAddedChange.message: MessageContent?
    get() = messageContent

/** An added message is never a deleted one. */
internal val MessageAddedChange.isDeleted: Boolean
    get() = false

/** The body; null when the message has none stored yet. */
internal val MessageContent.body: String?
    get() = webviewBody

internal val MessageContent.attachments: List<Attachment>
    get() = attachmentList

internal val Attachment.id: Long
    get() = attachmentId

/** The file of the attachment's preview; null when none is stored. */
internal val Attachment.localPreview: Long?
    get() = previewFileId

/** The name the preview's image format is read from. */
internal val Attachment.contentType: String
    get() = name

/** The attachment's own file. */
internal val Attachment.revision: Long?
    get() = fileId

/*
 * The id pair of a removed attachment whose preview load DataSynchronizer.collectUpdates stops.
 */

/** The draft the attachment was removed from. */
internal val AttachRemoved.oldId: Long
    get() = draftId

/** The removed attachment. */
internal val AttachRemoved.newId: Long
    get() = attachmentId
