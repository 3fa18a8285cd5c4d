package app.sync6

import androidx.collection.ArrayMap
import app.mail.data.AccountState
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first

internal suspend fun DataSynchronizationKeeper.keepSynchronization(): Unit = coroutineScope {
    // Takes one snapshot; accounts added later are not picked up by this run.
    val synchronizable = accountManager.synchronizable().first()

    // Only accounts that are already synchronized are kept in sync.
    val synchronizables = ArrayMap<Long, DataSynchronizationKeeper.SynchronizationTarget>()
    for (account in synchronizable) {
        if (account.state == AccountState.SYNCHRONIZED) {
            // A repeated account id keeps only its last target.
            synchronizables[account.id] = DataSynchronizationKeeper.SynchronizationTarget(
                accountManager.databases(account.id).scope,
                accountManager.dataSynchronizer(account.id)
            )
        }
    }

    // awaitAll waits for every account and rethrows the first failure.
    synchronizables.map { (accountId, target) ->
        coroutineScope { launchWhileWorking(target.scope, accountId, target.synchronizer) }
    }.awaitAll()
}
