package presentation;

import androidx.lifecycle.P_2;
import androidx.lifecycle.a0_2;

/**
 * Each call builds a new UpgradeViewModel for the given handle.
 */
public final class UpgradeViewModelFactory implements UpgradeViewModel.Factory {
    @Override // ui.base.ViewModelAssistedFactory
    public final a0_2 createViewModel(P_2 savedStateHandle) {
        return new UpgradeViewModel(savedStateHandle);
    }
}
