/*
 * Switches the draft to a selected version. It may show the loading indicator, then resets the
 * draft flags and runs RemoteVersionSyncAction to completion. It then refreshes the draft and, if
 * a remote id exists, loads that remote draft with RemoteDraftLoadedCallback.
 */
package app.compose

import androidx.lifecycle.viewModelScope
import app.message.MessageId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RemoteVersionSelectedAction(
    private val viewModel: MessageComposeViewModel,
    private val isRemote: Boolean,
    private val forceSync: Boolean
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (isRemote) viewModel.viewState.value?.let { viewState ->
            viewModel.viewState.value = viewState.copy(isLoadingShown = true)
        }
        viewModel.invalidateStack(true)
        val isNotRemoteId = viewModel.messageId !is MessageId.Remote
        // The draft is marked as updated only when the message id is not a Remote one.
        viewModel.draftState.setIsDraftUpdated(isNotRemoteId)
        viewModel.draftState.setIsDraftUpdatedSinceInvalidation(false)
        // join suspends until the sync has finished, so refreshDraft and the remoteId read below
        // see its result.
        viewModel.viewModelScope.launch(block = RemoteVersionSyncAction(viewModel, forceSync, false)).join()
        viewModel.refreshDraft()
        // Without a remote id, the remote load is skipped and isRemoteVersionSelected is left as
        // it was.
        val remoteId = viewModel.draftState.remoteId ?: return
        if (isRemote) viewModel.isRemoteVersionSelected = true
        val viewModelScope = viewModel.viewModelScope
        val useCase = viewModel.remoteDraftLoadUseCase
        val accountId = viewModel.accountId
        val details = viewModel.draftState.getDraftDetails()
        useCase.execute(
            viewModelScope,
            accountId,
            remoteId,
            details,
            RemoteDraftLoadedCallback(isRemote, viewModel)
        )
    }
}
