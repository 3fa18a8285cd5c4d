package logout

import app.account.DataAccountManager
import app.concurrent.DispatcherSet
import app.model2.LogoutEvent
import kotlinx.coroutines.flow.Flow

/**
 * The logout events of the account manager, one per account signed out, with the dispatchers
 * their handling runs on.
 */
class LogoutEvents(
    private val accountManager: DataAccountManager,
    val dispatchers: DispatcherSet,
) {
    fun observe(): Flow<LogoutEvent> = accountManager.logoutEvents
}
