package drafts

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Hands each synced draft's id change to the callback until the scope ends. */
class DraftSyncTask(
    private val syncer: DraftSyncer,
    private val callback: (LongArray) -> Any?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        syncer.changes.collect { callback(it) }
    }
}
