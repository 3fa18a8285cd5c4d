/*
 * Drains a save point's actor channel in order, running each action on the save point until it is
 * released, then failing every remaining action with IllegalStateException.
 */
package core.database

import kotlinx.coroutines.channels.ActorScope

internal suspend fun WorkActorContinuation(
    transaction: CoreSavePoint<ReadQuery<*>, WriteQuery<*>>,
    actor: ActorScope<CoreSavePoint.SavePointAction>
) {
    for (action in actor.channel) {
        when {
            transaction.released -> action.fail(IllegalStateException("SavePoint has already been released or rollbacked"))
            else -> transaction.runAction(action)
        }
    }
}
