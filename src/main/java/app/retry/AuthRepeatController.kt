/*
 * Retries after authentication trouble by invalidating a known mailbox token and fetching a fresh
 * one in the background, then allowing retries until a different token appears. Polls run on the
 * supplied scope, one at a time, and the running, changed and pollJob fields are shared between
 * onNewIteration, reset and the launched job.
 */
package app.retry

import app.account.DataAccountManagerApi
import app.concurrent.DispatcherSet
import app.mail.data.AccountType
import app.mail.data.RepeatControllerData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AuthRepeatController(
    private val mailboxId: Long,
    private val previousResult: String,
    private val mailPollService: DataAccountManagerApi,
    private val scope: CoroutineScope,
    private val dispatchers: DispatcherSet,
) : RetryPolicy {
    /**
     * Fixed wait of 5000 milliseconds between retries.
     */
    override fun getDelay(): Long = 5_000
    private var running: Boolean = true
    private var changed: Boolean = false
    private var pollJob: Job? = null

    /**
     * Turns false once a poll has obtained a non-empty token that differs from previousResult.
     */
    override fun canRetry(): Boolean = !changed

    /**
     * Cancels any poll in flight. Nothing sets running back to true, so later iterations start no
     * poll.
     */
    override fun reset() {
        pollJob?.cancel()
        running = false
    }

    override fun onNewIteration(toRetry: RepeatControllerData) {
        if (!this.changed && running) {
            launchNewJob {
                mailPollService.invalidateToken(mailboxId, AccountType.MAIL_POLL, previousResult, null)
                val currentResult = pollMailbox()
                // Any failed fetch yields an empty string, which keeps changed false, so retries
                // go on.
                changed = currentResult.isNotEmpty() && (currentResult != previousResult)
            }
        }
    }

    // Starts a new poll only when no previous one is still running.
    private fun launchNewJob(block: suspend () -> Unit) {
        val job = pollJob
        // A completed or cancelled job counts as inactive, so a new poll may replace it. A call
        // made while a poll is active is dropped, not queued.
        if (job == null || !job.isActive) {
            pollJob =
                scope.launch(dispatchers.computeDispatcher) {
                    block()
                }
        }
    }

    private suspend fun pollMailbox(): String {
        return try {
            mailPollService.getToken(mailboxId, AccountType.MAIL_POLL)
        } catch (_: Throwable) {
            ""
        }
    }
}
