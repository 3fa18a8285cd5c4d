package app.conflict

import app.ids.TokenCodec
import app.sync7.IntentionResultHandler
import app.sync7.ScheduleIntentionAction
import mail.intention.MailIntentionExecutionArguments
import net.calrarex.mail.data.mail.userrequest.UserRequest

/**
 * One run of an intention: its request goes to the data actor, and the arguments the actor
 * returns go on to the intention actor.
 */
class ConflictResolutionBlock(
    private val schedule: ScheduleIntentionAction,
    private val session: ConflictSession,
    private val tokenCodec: TokenCodec,
    private val handleResult: IntentionResultHandler,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val request = session.execute(tokenCodec) as UserRequest<*, *, *>
        handleResult(schedule(request) as MailIntentionExecutionArguments)
    }
}
