/*
 * Defers one lookup: each invoke passes the stored brief id to the context's saveMessage and
 * returns that call's Optional result without change.
 */
package app.inject

import app.mail.MailParcelable
import kotlin.coroutines.Continuation
import java.util.Optional
import app.mail.MessageBrief

class MessageBriefGetPerform(
    private val useCase: OptionalEntityJob,
    private val briefId: MailParcelable,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Optional<MessageBrief> {
    override suspend fun invoke(): Optional<MessageBrief> = useCase.context.saveMessage(briefId)
}
