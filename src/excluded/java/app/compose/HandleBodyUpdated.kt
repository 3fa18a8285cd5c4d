/*
 * Reports the new body's character length to the view model, then stores the body in the compose.
 */
package app.compose

import kotlinx.coroutines.CoroutineScope

class HandleBodyUpdated(
    private val viewModel: MessageComposeViewModel,
    private val body: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.onBodyLengthChanged(body.length)
        viewModel.messageCompose.updateBody(body, false)
    }
}
