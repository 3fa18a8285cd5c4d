/*
 * Finishes the close and suspends until that job has completed.
 */
package app.compose

internal class CloseConfirmedSaveJob(
    private val viewModel: MessageComposeViewModel,
) {
    internal suspend operator fun invoke() = Unit.also {
        viewModel.finishClose().join()
    }
}
