/*
 * Passes each message update to the view model, always applying its recipients too.
 */
package app.compose

import app.mail.MessageUpdateData

class StateHolderJob(
    private val viewModel: MessageComposeViewModel,
) {
    internal suspend operator fun invoke(state: MessageUpdateData) = Unit.also {
        viewModel.updateState(data = state, applyRecipients = true)
    }
}
