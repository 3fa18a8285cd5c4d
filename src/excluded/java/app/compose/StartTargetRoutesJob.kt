/*
 * Resolves target routes for a pending action, if one exists, and consumes that action. It then
 * always finishes the target-route step.
 */
package app.compose

import kotlinx.coroutines.CoroutineScope

internal class StartTargetRoutesJob(
    private val viewModel: MessageComposeViewModel,
) {
    internal suspend operator fun invoke(scope: CoroutineScope) = Unit.also {
        val firstAction = viewModel.pendingAction
        if (firstAction != null) {
            viewModel.uiState.value?.let { viewModel.uiState.value = it.copy(isLoading = true) }
            viewModel.targetRoutes = viewModel.targetRoutesLoader.loadTargetRoutes(firstAction)
            // When a route error is found, isLoading is left true here.
            if (viewModel.findTargetRouteError() == null) {
                viewModel.uiState.value?.let {
                    viewModel.uiState.value = it.copy(isLoading = viewModel.shouldShowLoading())
                }
            }
            // Cleared after loading so the same action is not resolved twice.
            viewModel.pendingAction = null
        }
        viewModel.findTargetRouteError()
        viewModel.finishTargetRoutes()
    }
}
