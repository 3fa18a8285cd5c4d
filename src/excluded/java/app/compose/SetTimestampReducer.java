/*
 * Handles the result of loading draft details for a given version. On success it launches
 * LoadMessageDataCoroutine in the view model scope with the details and the version. On failure it
 * clears updatePending, saves the version for the draft in the store, and posts a copy of the
 * current state with the present isLoading value.
 */
package app.compose;

import androidx.lifecycle.D_2;
import androidx.lifecycle.ViewModelKt;

import app.common.Result;
import app.common.Unit;
import app.coroutine.BuildersKt;
import app.functions.Function1;
import app.mail.MessageDraftDetails;

public final class SetTimestampReducer implements Function1 {
    public final MessageComposeViewModel viewModel;
    public final long version;

    public SetTimestampReducer(MessageComposeViewModel viewModel, long version) {
        this.viewModel = viewModel;
        this.version = version;
    }

    @Override
    public final Object invoke(Object obj) {
        Object obj2 = ((Result) obj).action;
        boolean isFailure = obj2 instanceof Result.Failure;
        MessageComposeViewModel messageComposeViewModel = this.viewModel;
        long j = this.version;
        if (!isFailure) {
            MessageDraftDetails details = (MessageDraftDetails) obj2;
            // The version captured at construction is passed along, so the loaded data stays tied
            // to the same version this callback was built with.
            BuildersKt.launch(ViewModelKt.getViewModelScope(messageComposeViewModel), null, null, new LoadMessageDataCoroutine(messageComposeViewModel, details, j, null), 3);
        }
        if (Result.exceptionOrNull(obj2) != null) {
            messageComposeViewModel.updatePending = false;
            // The version is saved under the view model's draftId even though the load failed.
            messageComposeViewModel.store.saveVersion(messageComposeViewModel.draftId, j);
            D_2 state = messageComposeViewModel.state;
            Object current = state.d();
            if (current != null) {
                state.i(ComposeViewState.copy((ComposeViewState) current, messageComposeViewModel.isLoading(), null, false, false, null, null, null, false, false, false, null, null, null, null, null, false, 65534));
            }
        }
        return Unit.INSTANCE;
    }
}
