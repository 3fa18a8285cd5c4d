package app.sync8

import mail.body.BodyRequest as DataChanges

/**
 * Hands a batch of read [DataChanges] to the cache writer of [DataActor].
 */
internal suspend fun DataActor.DataActorReadJob(dataChanges: List<DataChanges>) {
        // The whole batch goes to the writer in one call.
        cacheWriter.processWriteResults(dataChanges)
}
