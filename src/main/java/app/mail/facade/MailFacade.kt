package app.mail.facade

import app.account.DataAccountManagerApi
import app.sync7.DataSynchronizerOps
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/**
 * Base of the mail facades: the work of a call without an account id goes to the selected
 * account.
 */
abstract class MailFacade(val accountManager: DataAccountManagerApi) {

    // Suspends until an account is selected.
    suspend fun currentAccountId(): Long =
        accountManager.selectedAccountId.filterNotNull().first()

    suspend fun getSelectedSynchronizer(): DataSynchronizerOps =
        accountManager.getSynchronizer(currentAccountId())
}
