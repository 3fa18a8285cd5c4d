/*
 * Makes one account the selected one. After the init job, it runs the select query under the
 * manager's mutex and marks only that account as selected in the map state. It then publishes the
 * account id and sends an analytics user to the synchronizer.
 */
package app.account

import account.query.AccountSelectQuery
import app.analytics2.AnalyticsUser
import app.core.util.performQuery
import app.mail.data.AccountState
import kotlinx.coroutines.sync.withLock

class SetSelectedAccountJob(
    private val accountId: Long,
    private val manager: DataAccountManager
) {

    suspend operator fun invoke() {
        manager.initJob?.m0()

        manager.mutex.withLock {
            // Only a synchronized account that is not selected yet can be selected
            val accountData = manager.accountMap2[accountId]
                ?.takeIf { it.state == AccountState.SYNCHRONIZED && !it.isSelected }
                ?: return

            // On query failure, getOrThrow stops here, before the in-memory map changes.
            performQuery(AccountSelectQuery(accountId), manager.sideEffectBus).getOrThrow()
            manager.accountMapState.changeState(
                manager.accountMap2.mapValues { (key, value) ->
                    value.copy(isSelected = (key == accountId))
                }
            )

            manager.accountMapFlowInternal.value = accountId

            manager.accountSynchronizer.send(AnalyticsUser(accountId, accountData.email))
        }
    }
}
