/*
 * One Function1 class serving two unrelated callbacks, chosen by caseIndex; first and second hold
 * captured values whose types depend on the case, and each call returns Unit.
 */
package login;

import android.view.View;

import app.model2.LoginResult;
import app.compose.ComposeViewState;
import app.binding.ComposeScreenBinding;

public final class ViewStateLambda implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public final int caseIndex;
    public final Object first;
    public final Object second;

    public ViewStateLambda(int caseIndex, Object first, Object second) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
    }

    @Override
    public final kotlin.Unit invoke(Object obj) {
        // Case 0 needs a LoginResult.Success in first and a LoginViewModel in second; any other
        // index expects a ComposeScreenBinding and a ComposeViewState, and mismatched values fail
        // their casts.
        switch(this.caseIndex) {
            case 0: {
                kotlin.Result result = (kotlin.Result) obj;
                long recordKey = ((LoginResult.Success) this.first).accountId;
                LoginViewModel viewModel = (LoginViewModel) this.second;
                // The focus is cleared before the screen returns to the root, where the selected
                // account shows.
                ClearFocusEvent clearFocusEvent = ClearFocusEvent.INSTANCE;
                viewModel.eventLiveData.post(clearFocusEvent);
                viewModel.getAppNavigator().resetTo(null);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                View attachmentsContainer = ((ComposeScreenBinding) this.first).attachmentsContainer;
                ComposeViewState state = (ComposeViewState) this.second;
                int endPadding;
                // End padding is added only when both the Bcc and Cc blocks show; e.g. Cc visible
                // with Bcc hidden gives 0.
                if(state.isRecipientBccBlockVisible && state.isRecipientCcBlockVisible) {
                    endPadding = attachmentsContainer.getContext().getResources().getDimensionPixelSize(2131166229);
                } else {
                    endPadding = 0;
                }

                // Only the end padding changes; start, top and bottom keep their current values.
                attachmentsContainer.setPaddingRelative(attachmentsContainer.getPaddingStart(), attachmentsContainer.getPaddingTop(), endPadding, attachmentsContainer.getPaddingBottom());
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
