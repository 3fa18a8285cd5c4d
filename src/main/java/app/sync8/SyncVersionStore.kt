package app.sync8

/**
 * Hands the actor's versions to its handler: the sync time once it is read, and the request
 * store's version once the pending requests have been prepared again.
 */
class SyncVersionStore(private val handler: DataActorHandler) {
    suspend fun markStarted(syncTime: Long) = handler.delayUserRequest(syncTime)

    suspend fun markApplied(version: Long) = handler.cancelWrite(version)
}

internal val DataActor.versionStore: SyncVersionStore
    get() = SyncVersionStore(cacheWriter)

// After start-up the pending requests are sent.
internal suspend fun DataActor.notifyChangesApplied() = syncRequests()

// Saving the requests may change the store's version.
internal suspend fun DataActor.onRequestsSaved() = pushVersion()

// A finished sync lets the next batch of requests go out.
internal suspend fun DataActor.onSyncFinished() = syncRequests()
