/*
 * Refreshes mailboxes only when the network goes from inactive to active.
 */
package mainmodel

import app.model2.NetworkState
import net.calrarex.mail.presentation.activity.main.MainViewModel

/** Each time the network comes back, the mailboxes refresh. */
class NetworkStateCallback(kind: Int, private val viewModel: MainViewModel) : (NetworkState) -> Unit {
    /**
     * Null until the first state arrives, so the first active state triggers no refresh.
     */
    private var wasActive: Boolean? = null

    override fun invoke(state: NetworkState) {
        if (state.isActive && wasActive == false) {
            viewModel.handleAction(RefreshMailboxes)
        }
        wasActive = state.isActive
    }
}
