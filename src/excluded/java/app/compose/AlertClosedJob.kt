/*
 * Handles the closing of a draft-version alert. The local key reloads the locally saved draft
 * version and applies it, and the remote key starts the remote-version flow. Every key, known or
 * not, ends by clearing the stored conflict for this account and message.
 */
package app.compose

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.coroutine3.loadDraft

internal class AlertClosedJob(
    private val viewModel: MessageComposeViewModel,
    private val alertKey: String,
) {
    internal suspend operator fun invoke(scope: CoroutineScope) = Unit.also {
        when (alertKey) {
            "draft-version-local" -> {
                val localVersionId = viewModel.draftVersionStore.loadSavedDraftVersion(
                    viewModel.accountId,
                    viewModel.stateHolder.awaitMessageId(),
                )
                // With no saved local version nothing is loaded and the loading flag is left
                // unchanged.
                if (localVersionId != null) {
                    viewModel.draftLoader.loadDraft(
                        viewModel.viewModelScope,
                        viewModel.accountId,
                        localVersionId,
                    )
                        .onSuccess { draft ->
                            viewModel.viewModelScope.launch { viewModel.applyDraft(draft) }
                        }
                        .onFailure { viewModel.setLoading(false) }
                }
            }

            "draft-version-remote" ->
                viewModel.viewModelScope.launch { viewModel.startRemoteVersionSelected(true, true) }
        }

        viewModel.draftConflictStore.clearConflict(viewModel.accountId, viewModel.stateHolder.awaitMessageId())
    }
}
