/*
 * Waits sleepTime milliseconds, then sends the actor the shared synchronize-user-requests action.
 */
package app.sync8

import kotlinx.coroutines.delay

internal suspend fun userRequestsSync(
    sleepTime: Long,
    actor: DataActor,
) {
    delay(sleepTime)
    actor.send(SyncAction.SynchronizeUserRequestsAction.instance)
}
