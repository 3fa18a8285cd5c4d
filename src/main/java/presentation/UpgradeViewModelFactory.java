/*
 * Builds a new UpgradeViewModel around each SavedStateHandle passed in, keeping no state of its
 * own.
 */
package presentation;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

public final class UpgradeViewModelFactory implements UpgradeViewModel.Factory {
    @Override // ui.base.ViewModelAssistedFactory
    public final UpgradeViewModel createViewModel(SavedStateHandle savedStateHandle) {
        return new UpgradeViewModel(savedStateHandle);
    }
}
