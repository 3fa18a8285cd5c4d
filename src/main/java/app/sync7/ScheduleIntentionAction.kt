/*
 * Wraps a user request in an intention action with a fresh deferred, sends it to the data actor,
 * and suspends until the actor completes the deferred, returning its value.
 */
package app.sync7

import app.sync8.SyncAction
import kotlinx.coroutines.CompletableDeferred
import net.calrarex.mail.data.mail.userrequest.UserRequest

class ScheduleIntentionAction(
    private val synchronizer: DataSynchronizer,
) {
    suspend operator fun invoke(userRequest: UserRequest<*, *, *>): Any? {
        val callback = CompletableDeferred<Any?>()
        val dataActor = synchronizer.dataActor
        val action = SyncAction.IntentionAction(userRequest, callback)
        dataActor.send(action)
        return callback.await()
    }
}
