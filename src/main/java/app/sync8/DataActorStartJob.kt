package app.sync8

/**
 * Runs the transaction sender of [DataActor].
 */
internal suspend fun DataActor.DataActorStartJob() {
    // Runs in the caller's coroutine and lasts as long as writeAsync suspends.
    sender.writeAsync()
}
