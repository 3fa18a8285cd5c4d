/*
 * Suspends while the account's revision fetch flow is collected into a PreloadJobCollector.
 */
package app.account

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.preloadJob(accountId: Long, manager: DataAccountManager) {
  manager.mailboxService.fetchRevision(accountId).collect(PreloadJobCollector(accountId, manager))
}
