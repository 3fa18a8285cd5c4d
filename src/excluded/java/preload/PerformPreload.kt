/*
 * Runs a full preload through a RevisionSync. It reads the stored revisions for ids 1 to 12 and
 * syncs mailboxes first. It then runs three syncs at once: contacts, search history and the
 * message list. Finally it repeats the revision steps until they succeed and marks the sync and
 * progress finished.
 */
package preload

import app.async.Clock
import app.db.SelectRevisionValuesQuery
import core.database.executeRead
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

class PerformPreload(private val dataPreload: RevisionSync) {

	suspend operator fun invoke(scope: CoroutineScope) {
		val retryTime      = Clock.nowSeconds()
		val syncFolderIds = listOf(1L, 2L, 3L, 4L, 5L, 6L, 7L, 8L, 9L, 10L, 11L, 12L)
		val folderRevisions: Map<Long, Long> =
				executeRead(SelectRevisionValuesQuery(syncFolderIds), dataPreload.jobs).getOrThrow()

		var mailboxesData = scope.launch {
			dataPreload.syncBatchMailboxes(folderRevisions)
		}
		// Waiting here makes the three later syncs start only after the mailbox sync has ended.
		mailboxesData.join()

		// Contact groups sync only after contact lists, because both calls share one coroutine.
		var offlineData = scope.async {
			dataPreload.syncContactLists(folderRevisions)
			dataPreload.syncContactGroups(folderRevisions)
		}
		var flowPageData = scope.async {
			dataPreload.syncSearchHistory(folderRevisions)
		}
		var messageListData = scope.async {
			dataPreload.syncMessageList(folderRevisions)
		}
		// If any of the three fails, awaitAll rethrows that failure here.
		awaitAll(offlineData, flowPageData, messageListData)
		val loadTime = Clock.nowSeconds() - retryTime

		// Repeat the revision steps until they all succeed; a stale revision is refreshed first
		var revision: Long = dataPreload.fetchLastRevision()
		var completed = false
		while (!completed) {
			try {
				dataPreload.fetchRevisionChanges(revision)
				dataPreload.fetchRevisionPage(revision)
				dataPreload.syncSettings()
				dataPreload.applyRevision(revision)
				completed = true
			} catch (e: RevisionSync.StaleRevisionException) {
				// The refreshed revision replaces the stale one, and all four steps rerun from the
				// first.
				revision = dataPreload.refreshRevision(revision)
			} catch (e: RevisionSync.RetryableException) {
				// Resets the sync, then reruns the steps with the same revision. Any other
				// exception leaves the loop.
				dataPreload.resetSync()
			}
		}
		dataPreload.completeSync()

		dataPreload.progressReporter.finish()
		val preloadTime = Clock.nowSeconds() - retryTime
	}

}
