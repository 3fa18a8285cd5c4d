package mainmodel

import app.model2.AccountState
import net.calrarex.mail.presentation.activity.main.MainViewModel

/** Each general state becomes the view model's current one, which routes the root screen. */
class AccountChangesCallback(private val viewModel: MainViewModel) : (AccountState?) -> Unit {
    override fun invoke(state: AccountState?) {
        viewModel.currentGeneralState = state
    }
}
