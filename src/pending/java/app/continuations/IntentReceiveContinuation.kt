package app.continuations

import net.calrarex.mail.presentation.activity.main.MainViewModel

suspend fun IntentReceiveContinuation(viewModel: MainViewModel) {
    // Suspends the caller until the view model's account wait-and-select returns.
    viewModel.waitAndSelectAccount(20003L)
}
