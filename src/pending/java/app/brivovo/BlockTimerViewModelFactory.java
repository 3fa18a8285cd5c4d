package app.brivovo;

import androidx.lifecycle.P_2;

/**
 * Builds the view model directly and passes the caller's deadline unchanged.
 */
public final class BlockTimerViewModelFactory implements BlockTimerViewModel.Factory {

    @Override
    public final BlockTimerViewModel create(P_2 savedStateHandle, long deadline) {
        return new BlockTimerViewModel(savedStateHandle, deadline);
    }
}
