/*
 * After the remaining seconds pass, and while the scope is still active, cancels any running code
 * submission, posts GoBack and navigates back.
 */
package twofa

import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal class TwoFaExpirationJob(
    private val expirationSeconds: Long,
    private val viewModel: TwoFaViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        delay(Duration.ofSeconds(expirationSeconds).toMillis())

        if (scope.isActive) {
            viewModel.submitCodeJob?.cancel()
            viewModel.eventLiveData.post(TwoFaEvent.GoBack)
            viewModel.navigator.goBack()
        }
    }
}
