/*
 * Job completion handler that clears the view's pendingLoad unless the job ended cancelled or
 * failed.
 */
package net.calrarex.mail.presentation.view.bodyread

import kotlinx.coroutines.Job

private class ClearOnCancel(
    private val job: Job,
    private val view: BodyReadWebView,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (!job.isCancelled) view.pendingLoad = null
    }
}
