/*
 * Observes the account-state property. A real change from locked to has-accounts while an action
 * is pending unlocks the account, and any other change clears the target routes.
 */
package app.compose

import androidx.lifecycle.SavedStateHandle
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import app.model2.AccountState

internal class GeneralStateObserver(
    initial: AccountState?,
    private val viewModel: MessageComposeViewModel,
    private val savedState: SavedStateHandle,
) : ObservableProperty<AccountState?>(initialValue = initial) {
    override fun afterChange(
        property: KProperty<*>,
        oldValue: AccountState?,
        newValue: AccountState?,
    ) {
        if (oldValue != newValue) {
            if (viewModel.pendingAction != null &&
                oldValue is AccountState.LockedAccountState &&
                newValue is AccountState.HasAccountsState
            ) {
                viewModel.unlockAccount()
            } else {
                viewModel.targetRoutes = null
            }
            // Each real change is stored under general_state so the value survives re-creation.
            savedState["general_state"] = newValue
        }
    }
}
