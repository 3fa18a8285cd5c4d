/*
 * Asks the view for its latest body and suspends until webViewBodyJob finishes, so concurrent
 * callers join the one active job.
 */
package app.compose

import kotlinx.coroutines.Job

private suspend fun MessageComposeViewModel.fetchLatestWebViewBody() {
    if (!webViewState.isFetchRequired) return
    val job = webViewBodyJob
    when {
        job != null && job.isActive -> webViewBodyJob?.join()
        else -> {
            webViewBodyJob = Job()
            actions.emit(FetchLatestWebViewBody)
            webViewBodyJob?.join()
        }
    }
}
