package app.mail.facade

import app.html.HtmlBody

/** The body's HTML as stored for message [messageId]. */
suspend fun HtmlBody.loadBody(messageId: Long): String = toHtml(messageId)
