package app.continuations

import net.calrarex.mail.presentation.activity.main.MainViewModel

suspend fun IntentReceiveContinuation(viewModel: MainViewModel) {
    // Suspends the caller until the view model has selected the unread folder.
    viewModel.selectFolder(20003L)
}
