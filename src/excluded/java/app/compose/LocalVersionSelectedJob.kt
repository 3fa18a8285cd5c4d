/*
 * Restores a draft through the restore executor, using the given local version or a fresh snapshot
 * of the current draft when that is null. Loading is shown while the busy and restoring flags wrap
 * the work.
 */
package app.compose

import app.compose.executor.ComposeAction as ExecutorComposeAction
import app.mail.MessageDraftDetails

suspend fun localVersionSelectedJob(
    viewModel: MessageComposeViewModel,
    localVersion: MessageDraftDetails?
) {
    viewModel.stateLiveData.value?.also {
        viewModel.stateLiveData.value = it.copy(isLoadingShown = true)
    }
    viewModel.isRestoring = true
    viewModel.isBusy = true
    val result = viewModel.executorCache.getOrCreateExecutor(
        viewModel.messageId,
        viewModel.stateHolder.awaitMessageId(),
        ExecutorComposeAction.RestoreDraftAction
    ).execute(localVersion ?: viewModel.stateHolder.createDraftSnapshot())
    viewModel.isBusy = false
    // getOrThrow inside runCatching turns a failed result back into a failure, so onFailure can
    // send the restore error effect.
    runCatching { result.getOrThrow() }
        .onFailure { viewModel.effects.send(ComposeAction.ShowGeneralError(R.string.MessageComposeErrorRestoreDraft)) }
    // Both outcomes reach this line, so restoring is always cleared and state refreshed.
    viewModel.isRestoring = false
    viewModel.refreshState()
}
