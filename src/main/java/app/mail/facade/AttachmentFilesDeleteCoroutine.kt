/*
 * Collects, as a deferred result in the caller's scope, the ids of an account's files whose
 * resolved category is one of the requested ones. The outer class only starts the inner one with
 * scope.async. The inner one requests the account's id-to-string map from its synchronizer,
 * suspends until that map arrives, and keeps each id whose string the file store resolves into the
 * set.
 */
package app.mail.facade

import app.async.dispatcherElement
import app.async.ContextUtil
import app.support.CompletableResult
import app.account.InlineUtils
import app.state3.MapViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import media.classify.FileCategory

class AttachmentFilesDeleteCoroutine(
    private val accountId: Long,
    private val repository: AttachmentSyncRepository,
    private val fileIds: Set<FileCategory>,
) {

    /**
     * A failure in the inner invoke is stored in the Deferred and rethrown by await.
     */
    fun invoke(scope: CoroutineScope): Deferred<List<Long>> = scope.async {
        DeleteFileIdsCoroutine(accountId, repository, fileIds).invoke()
    }

    /**
     * Collects the ids of the files under [accountId] whose media class is in [fileIds].
     */
    class DeleteFileIdsCoroutine(
        private val accountId: Long,
        private val repository: AttachmentSyncRepository,
        private val fileIds: Set<FileCategory>,
    ) {

        suspend fun invoke(): List<Long> {
            InlineUtils.discardLong(accountId, Unit)
            val dispatcher = dispatcherElement()
            val handler = MapViewModel(dispatcher)
            repository.accountManager.getSynchronizer(accountId).scheduleGet(handler)
            // getOrThrow rethrows a failed fetch, so no partial list is returned; the cast to
            // Map<Long, String> is unchecked.
            val resolved = handler.awaitResult().getOrThrow() as Map<Long, String>
            val deduped = ArrayList<Long>()
            for ((key, value) in resolved) {
                val hashCode = repository.fileStore.resolveType(value)
                // With an empty set no id matches, so the result is an empty list.
                if (fileIds.contains(hashCode)) {
                    deduped.add(key)
                }
            }
            return deduped
        }
    }
}
