package app.mail.facade

import app.html.HtmlBody

/** The body's HTML with its inline images pointing at [attachmentId]'s message. */
suspend fun HtmlBody.loadBody(attachmentId: Long): String = toHtml(attachmentId)
