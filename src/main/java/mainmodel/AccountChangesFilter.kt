package mainmodel

import app.model2.AccountState

/**
 * Lets through the general states the main screen acts on: no state yet and Initializing say
 * nothing about which root screen to show.
 */
class AccountChangesFilter : (AccountState?) -> Boolean {
    override fun invoke(state: AccountState?): Boolean {
        return state != null && state !is AccountState.InitializingAccountState
    }
}
