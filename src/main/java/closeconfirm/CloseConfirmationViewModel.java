/*
 * Turns list clicks into a Dismiss event for the fragment. handleAction accepts only OptionClicked
 * and throws for any other action. It emits a Dismiss with the same option id on eventLiveData.
 * The option list is not held here; Factory builds the instance and sets its first state.
 */
package closeconfirm;

import kotlin.NoWhenBranchMatchedException;

import androidx.lifecycle.SavedStateHandle;

import java.util.ArrayList;

import ui.base.BaseViewModel;
import ui.base.UiEvent;
import ui.base.ViewModelFactory;

public final class CloseConfirmationViewModel extends BaseViewModel {

    public interface Factory extends ViewModelFactory<CloseConfirmationViewModel> {
        /**
         * options holds CloseConfirmationOption values, which the implementation maps into the
         * first view state.
         */
        CloseConfirmationViewModel create(SavedStateHandle savedStateHandle, ArrayList options);
    }

    // Not meant to be used: always fails with a NullPointerException.
    public CloseConfirmationViewModel() {
        super(null);
        throw null;
    }

    @Override
    public final void handleAction(UiEvent action) {
        OptionEvent optionEvent = (OptionEvent) action;
        if (!(optionEvent instanceof OptionEvent.OptionClicked)) {
            throw new NoWhenBranchMatchedException();
        }
        eventLiveData.i(new CloseConfirmationAction.Dismiss(((OptionEvent.OptionClicked) optionEvent).optionId));
    }

    public CloseConfirmationViewModel(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
    }
}
