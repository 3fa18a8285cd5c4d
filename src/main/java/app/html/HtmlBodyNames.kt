package app.html

import app.model2.IdChange

// The body calls under the names the draft write uses.

/** Points the body's inline images at the attachments' new ids. */
suspend fun HtmlBody.loadImages(idChanges: Collection<IdChange>) = applyIdChanges(idChanges)

/** The body's HTML with its images under the paths of message [messageId]. */
suspend fun HtmlBody.loadImage(messageId: Long): String = toHtml(messageId)
