package app.compose

import kotlinx.coroutines.CoroutineScope

internal class BlackListedEmailMapJob(
    private val viewModel: MessageComposeViewModel,
) {
    internal suspend operator fun invoke(scope: CoroutineScope) = Unit.also {
        // ignoreError is false here, so load failures are not ignored.
        viewModel.loadBlackListedEmailMap(ignoreError = false)
    }
}
