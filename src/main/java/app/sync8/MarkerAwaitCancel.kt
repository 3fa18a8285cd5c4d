/*
 * Unless cancelled during its 30-second delay, sends the actor a cancel action for markerName that
 * carries a new TimeoutException.
 */
package app.sync8

import kotlinx.coroutines.delay
import java.util.concurrent.TimeoutException

internal suspend fun markerAwaitCancel(
    actor: DataActor,
    markerName: String,
) {
    delay(30000)
    actor.send(
        SyncAction.MarkerAwaitCancelAction(
            markerName,
            TimeoutException()
        )
    )
}
