/*
 * Stores fetched body text and its length without notifying observers, then cancels and clears the
 * WebView job; a null body only clears the job.
 */
package app.compose

class WebViewBodyFetchedCoroutine(
    private val bodyText: String?,
    private val viewModel: MessageComposeViewModel
) {
    suspend operator fun invoke() {
        bodyText?.let {
            viewModel.updateBodyLength(it.length)
            viewModel.stateHolder.setBodyText(it, notifyObserver = false)
        }
        viewModel.webViewJob?.cancel()
        viewModel.webViewJob = null
    }
}
