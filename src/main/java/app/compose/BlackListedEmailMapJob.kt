package app.compose

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class BlackListedEmailMapJob(
    private val viewModel: MessageComposeViewModel,
) {
    internal suspend operator fun invoke(scope: CoroutineScope) = Unit.also {
        // ignoreError is false here, so load failures are not ignored.
        viewModel.loadBlackListedEmailMap(ignoreError = false)
    }
}

/**
 * Runs the job in the view model's scope, so it is cancelled when the view model is cleared; the
 * form Java callers use.
 */
fun MessageComposeViewModel.launchBlackListedEmailMapJob(): Job =
    viewModelScope.launch { BlackListedEmailMapJob(this@launchBlackListedEmailMapJob)(this) }
