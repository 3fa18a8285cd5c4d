package accounts

import app.logout.LogoutTarget
import kotlin.coroutines.Continuation

/**
 * Collects the logout handler's events for the account list: each failed logout target is shown
 * again as the logout dialog, as the main screen does for its own handler.
 */
class LogoutEventCollector(
    private val viewModel: AccountListViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(event: Any?) {
        viewModel.eventLiveData.i(ShowAccountLogoutDialogEvent(event as LogoutTarget))
    }
}
