/*
 * Records the chosen sender email in the state holder first, then has the view model apply that
 * identity.
 */
package app.compose

import kotlinx.coroutines.CoroutineScope

internal class SenderIdentitySelectedJob(
    private val viewModel: MessageComposeViewModel,
    private val email: String,
) {
    internal suspend operator fun invoke(scope: CoroutineScope) = Unit.also {
        viewModel.stateHolder.selectSenderEmail(email)
        viewModel.applySenderIdentity()
    }
}
