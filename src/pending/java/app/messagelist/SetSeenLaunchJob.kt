package app.messagelist

import app.mail.MessageFilterOption
import kotlinx.coroutines.delay

/**
 * Drains pending ids in batches until none are left, then finishes so a later schedule can start a
 * new job.
 */
class SetSeenLaunchJob(private val manager: MessagesSetSeenManager) {
    suspend fun invoke() {
        if (manager.selectedIdsFlow.waitFor(NonEmptySetCheck())) {
            // The one-second pause lets ids added meanwhile go out in the same setSeen call.
            delay(1000L)
            while(true) {
                if (manager.isActive()) {
                    manager.selectedIdsFlow.waitFor(MessageConditionFilter())
                    ?.let {
                        val result = manager.messagesDs.setSeen(
                            manager.scope,
                            it,
                            MessageFilterOption.ALL
                        )
                        if (result.isFailure) {
                            Logger.e { "Failed to update seen status for [${it.idList}]" }
                        }
                    }
                }
                // The loop ends once the check reports no pending ids.
                if (!manager.selectedIdsFlow.waitFor(NonEmptySetCheck())) break
                delay(1000L)
            }
        }
    }
}
