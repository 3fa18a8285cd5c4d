package app.sync6

import androidx.collection.ArrayMap
import app.mail.data.AccountData
import app.mail.data.AccountState
import app.sync7.DataSynchronizerOps
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import poll.PollResult

internal suspend fun SyncKeeper.keepSynchronization(): Unit = coroutineScope {
    // Takes one snapshot; accounts added later are not picked up by this run.
    @Suppress("UNCHECKED_CAST")
    val synchronizable = (settingsStore.getAccounts() as StateFlow<List<AccountData>?>).filterNotNull().first()

    // Only accounts that are already synchronized are kept in sync.
    val synchronizables = ArrayMap<Long, SyncKeeper.MailboxInstances>()
    for (account in synchronizable) {
        if (account.state == AccountState.SYNCHRONIZED) {
            // A repeated account id keeps only its last target.
            synchronizables[account.id] = SyncKeeper.MailboxInstances(
                settingsStore.getAccountMailbox(account.id).scope,
                settingsStore.getSynchronizer(account.id)
            )
        }
    }

    // awaitAll waits for every account and rethrows the first failure.
    synchronizables.map { (accountId, target) ->
        coroutineScope { launchWhileWorking(target.scope, accountId, target.synchronizer) }
    }.awaitAll()
}

/**
 * Waits, in the account's own scope, for the next result of the account's poll, which the
 * synchronizer's poll collection produces while it works.
 */
private fun SyncKeeper.launchWhileWorking(
    scope: CoroutineScope,
    accountId: Long,
    synchronizer: DataSynchronizerOps,
): Deferred<PollResult> {
    val pollSource = this.scope
    return scope.async {
        pollSource.getPollResultFlow(accountId).first()
    }
}
