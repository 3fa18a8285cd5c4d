package app.compose

import app.filetype.NavigationAction
import app.model2.AccountState

suspend fun intentReceivedJob(
    viewModel: MessageComposeViewModel,
    intent: NavigationAction
) {
    // Waits for channelSender, when present, before clearing the pending-intent flag.
    viewModel.channelSender?.join()
    viewModel.isIntentPending = false
    if (viewModel.isAccountSyncRequired) {
        viewModel.accountsUpdatable?.value?.let {
            viewModel.onAccountUpdated(it, false)
        }
    }
    viewModel.navigationAction = intent
    // Without accounts, the intent is only stored in navigationAction.
    if (viewModel.accountState is AccountState.HasAccountsState) {
        viewModel.onAccountsReady()
    }
}
