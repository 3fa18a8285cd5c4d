/*
 * Marks the compose content as not empty on the view model.
 */
package app.compose

class WebViewContentEmptyStateCoroutine(private val viewModel: MessageComposeViewModel) {
    suspend operator fun invoke() {
        viewModel.updateContentEmptyState(false)
    }
}
