package app.messagelist

import app.mail.MailParcelable

/**
 * Gives the brief ids of the messages around a list position: up to before ids ahead of it and
 * after ids behind it.
 */
fun interface MessageBriefIdsFunction {
    operator fun invoke(position: Int, before: Int, after: Int): List<MailParcelable>
}
