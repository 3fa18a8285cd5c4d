/*
 * Adds nothing to BaseViewModel beyond forwarding the SavedStateHandle; Factory is the
 * assisted-factory type that UpgradeViewModelFactory implements to build it.
 */
package presentation;

import androidx.lifecycle.SavedStateHandle;

import ui.base.BaseViewModel;
import ui.base.UiEvent;
import ui.base.ViewEvent;
import ui.base.ViewModelAssistedFactory;
import ui.base.ViewState;

public final class UpgradeViewModel extends BaseViewModel<ViewState, ViewEvent, UiEvent> {
    public UpgradeViewModel(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
    }

    public interface Factory extends ViewModelAssistedFactory<UpgradeViewModel> {
    }
}
