/*
 * Suspends for up to ten seconds until the confirmation state flow reaches Confirmed or a Request
 * that is no longer QUEUED, and returns that state. If neither arrives in time, withTimeout throws
 * TimeoutCancellationException.
 */
package app.mail.facade

import kotlinx.coroutines.flow.StateFlow
import app.mail.data.ConfirmationState
import app.mail.data.QueueItem
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout
import kotlin.time.Duration.Companion.seconds

class ForwardingConfirmWait(
    private val statusDeferred: StateFlow<ConfirmationState>,
    private val forwardingStatus: ConfirmationState
) {
    suspend fun await(
    ): ConfirmationState {
        val timeout = 10.seconds
        return withTimeout(timeout) {
            // Because && binds tighter than ||, the check reads as Confirmed or (Request with
            // non-QUEUED status); the current value is tested first.
            statusDeferred.first { confirmationState ->
                confirmationState == ConfirmationState.Confirmed.INSTANCE
                        || confirmationState is ConfirmationState.Request
                        && confirmationState.status != QueueItem.QUEUED
            }
        }
    }
}
